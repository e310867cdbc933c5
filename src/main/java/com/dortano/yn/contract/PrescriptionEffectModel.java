/*
 * Model contract with two calls: getPreEffectiveList takes no arguments and returns a list of
 * PreEffectiveInfo wrapped in BaseResponse, and submitPrescriptionEffect posts a
 * PrescriptionEffectReq and returns an untyped BaseResponse.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.PreEffectiveInfo;
import com.dortano.yn.mvp.model.entity.PrescriptionEffectReq;

import io.reactivex.Observable;

import java.util.List;

public interface PrescriptionEffectModel extends IModel {

    Observable<BaseResponse<List<PreEffectiveInfo>>> getPreEffectiveList();

    Observable<BaseResponse> submitPrescriptionEffect(PrescriptionEffectReq request);
}
