/*
 * Model contract that loads a patient's prescriptions by patient id. The list comes wrapped in
 * BaseResponse inside an Observable.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.PatientPrescriptionInfo;

import io.reactivex.Observable;

import java.util.List;

public interface PatientPrescriptionModel2 extends IModel {
    Observable<BaseResponse<List<PatientPrescriptionInfo>>> loadPatientPrescriptions(String patientId);
}
