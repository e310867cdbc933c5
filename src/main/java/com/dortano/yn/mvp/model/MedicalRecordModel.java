/*
 * Fetches one page of patient cases by forwarding a PatientCasePageRequest to the prescription
 * service. The model keeps no page position of its own, so the caller tracks which page comes
 * next.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.PatientCaseListModel;
import com.dortano.yn.mvp.model.entity.PatientCasePageRequest;
import com.dortano.yn.mvp.model.entity.PatientCasesPageResponse;
import com.dortano.yn.mvp.model.rd.api.PrescriptionApi;

import io.reactivex.Observable;

public class MedicalRecordModel extends BaseModel implements PatientCaseListModel {
    Gson gson;
    Application application;

    public MedicalRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * The name says list, but each call returns one page response, and nothing is sent until the
     * Observable is subscribed.
     */
    @Override
    public Observable<PatientCasesPageResponse> listPatientCases(PatientCasePageRequest params) {
        return mRepositoryManager.obtainRetrofitService(PrescriptionApi.class).getPatientCases(params);
    }
}
