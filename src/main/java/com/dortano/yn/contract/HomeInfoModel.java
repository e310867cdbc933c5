/*
 * Model contract for the home screen: paged news from a BasePageRequest, plus analysis and doctor
 * info loads that take no arguments.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BasePageRequest;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DocInfo;
import com.dortano.yn.mvp.model.entity.HomeAnalysis;
import com.dortano.yn.mvp.model.entity.HomeNewsResponse;

import io.reactivex.Observable;

public interface HomeInfoModel extends IModel {
    Observable<HomeNewsResponse> loadHomeNews(BasePageRequest pageRequest);
    Observable<BaseResponse<HomeAnalysis>> loadHomeAnalysis();
    /**
     * Same signature as DocModel.loadDocInfo.
     */
    Observable<BaseResponse<DocInfo>> loadDocInfo();
}
