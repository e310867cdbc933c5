/*
 * Model contract that takes a BasePageRequest, the same input as FollowUpApi's page call, and
 * emits a wrapped PrescriptionStatisticsInfo.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BasePageRequest;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.PrescriptionStatisticsInfo;

import io.reactivex.Observable;

public interface PrescriptionApi extends IModel {
    Observable<BaseResponse<PrescriptionStatisticsInfo>> getPrescriptionStats(BasePageRequest req);
}
