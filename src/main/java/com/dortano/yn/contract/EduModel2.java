/*
 * Model contract for education content: both calls take the same EduRequest, one returning a
 * single EduInfo in a BaseResponse and the other a HomeNewsResponse.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.EduInfo;
import com.dortano.yn.mvp.model.entity.EduRequest;
import com.dortano.yn.mvp.model.entity.HomeNewsResponse;

import io.reactivex.Observable;

public interface EduModel2 extends IModel {

    Observable<BaseResponse<EduInfo>> getEduInfo(EduRequest eduRequest);

    Observable<HomeNewsResponse> getHomeNews(EduRequest eduRequest);

}
