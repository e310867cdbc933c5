/*
 * Model contract that fetches one page of indicator records; the page response comes back
 * directly, not inside BaseResponse.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.IndicatorPageRequest;
import com.dortano.yn.mvp.model.entity.IndicatorRecordsPageResponse;

import io.reactivex.Observable;

/**
 * <数据模型接口>
 */
public interface IndicatorRecordsModel2 extends IModel {

    Observable<IndicatorRecordsPageResponse> fetchIndicatorRecordsPage(IndicatorPageRequest requestInfo);
}
