/*
 * Fetches the doctor's list of patient applications by sending a PatientApplyRequest to
 * PatientApi.getDoctorApplyList through the repository manager. It returns the
 * PatientApplyResponse Observable for the caller to subscribe to and holds no state of its own.
 */
package com.dortano.yn.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.PatientApplyModel2;
import com.dortano.yn.mvp.model.entity.PatientApplyRequest;
import com.dortano.yn.mvp.model.entity.PatientApplyResponse;
import com.dortano.yn.mvp.model.rd.api.PatientApi;

import io.reactivex.Observable;

/**
 * Model for the list of patients applying to the doctor.
 */
public class ReceivePatientModel extends BaseModel implements PatientApplyModel2 {

    public ReceivePatientModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<PatientApplyResponse> applyPatient(PatientApplyRequest patientApplyRequest) {
        return mRepositoryManager.obtainRetrofitService(PatientApi.class).getDoctorApplyList(patientApplyRequest);
    }
}
