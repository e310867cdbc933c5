/*
 * Model contract with one paged load: a PatientCasePageRequest goes in, and a
 * PatientPrescriptionPageResponse comes out through an RxJava Observable.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.PatientCasePageRequest;
import com.dortano.yn.mvp.model.entity.PatientPrescriptionPageResponse;

import io.reactivex.Observable;

public interface PatientCaseModel extends IModel{
    Observable<PatientPrescriptionPageResponse> loadPatientPrescriptions(PatientCasePageRequest prescriptionPageRequest);
}
