/*
 * Model contract for confirming prescriptions: getPreConfirmPage loads a
 * PrescriptionConfirmPageResponse for a PatientPreConfirmRequest, and confirmPrescription sends a
 * PrescriptionConfirmReq and returns BaseResponse<Object>.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.PatientPreConfirmRequest;
import com.dortano.yn.mvp.model.entity.PrescriptionConfirmPageResponse;
import com.dortano.yn.mvp.model.entity.PrescriptionConfirmReq;

import io.reactivex.Observable;

public interface PrescriptionConfirmModel2 extends IModel {

    Observable<PrescriptionConfirmPageResponse> getPreConfirmPage(PatientPreConfirmRequest request);

    Observable<BaseResponse<Object>> confirmPrescription(PrescriptionConfirmReq request);
}
