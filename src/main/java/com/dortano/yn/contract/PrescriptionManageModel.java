/*
 * Model contract for handling a prescription: load its detail, verify a health insurance card, and
 * save it. Each call returns an Observable wrapped in a BaseResponse.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.PrescriptionDetail;
import com.dortano.yn.mvp.model.entity.PrescriptionInfo;

import io.reactivex.Observable;

public interface PrescriptionManageModel extends IModel {
    Observable<BaseResponse<PrescriptionDetail>> loadPrescriptionDetail(PrescriptionInfo prescription);
    /**
     * flag is a bare int, so the caller supplies its value directly; the reply carries a Boolean.
     */
    Observable<BaseResponse<Boolean>> verifyPrescription(String healthInsuranceCard, int flag);
    Observable<BaseResponse<Object>> savePrescription(PrescriptionInfo prescription);
}
