/*
 * Model contract for patient binding: unbindPatient takes a plain String and returns an untyped
 * BaseResponse, while applyPatient sends a PatientRequest and returns a PatientApplyResponse.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.PatientApplyResponse;
import com.dortano.yn.mvp.model.entity.PatientRequest;

import io.reactivex.Observable;

public interface PatientApplyModel extends IModel {

    Observable<BaseResponse> unbindPatient(String params);

    Observable<PatientApplyResponse> applyPatient(PatientRequest patientRequest);
}
