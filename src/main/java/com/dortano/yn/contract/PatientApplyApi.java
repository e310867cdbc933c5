/*
 * Model contract that sends the same PatientApplyRequest to two calls: one reads a
 * PatientFalloffResponse, and the other submits and returns a wrapped Object.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.PatientApplyRequest;
import com.dortano.yn.mvp.model.entity.PatientFalloffResponse;

import io.reactivex.Observable;

public interface PatientApplyApi extends IModel {
    Observable<PatientFalloffResponse> getFalloffInfo(PatientApplyRequest request);

    Observable<BaseResponse<Object>> submitApply(PatientApplyRequest request);
}
