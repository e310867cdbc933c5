/*
 * Model contract that loads prescription statistics for a BasePageRequest and emits them wrapped
 * in a BaseResponse.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BasePageRequest;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.PrescriptionStatisticsInfo;

import io.reactivex.Observable;

public interface PrescriptionStatisticsModel extends IModel {
    Observable<BaseResponse<PrescriptionStatisticsInfo>> loadPrescriptionStatistics(BasePageRequest pageRequest);
}
