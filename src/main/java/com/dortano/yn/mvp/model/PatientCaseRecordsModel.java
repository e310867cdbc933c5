/*
 * Loads one page of a patient's cases by passing a PatientCasePageRequest to the PrescriptionApi
 * cases endpoint. The page response Observable is returned as is, and subscribing and moving
 * between pages are left to the caller.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.PatientCasesPageModelAlt;
import com.dortano.yn.mvp.model.entity.PatientCasePageRequest;
import com.dortano.yn.mvp.model.entity.PatientCasesPageResponse;
import com.dortano.yn.mvp.model.rd.api.PrescriptionApi;

import io.reactivex.Observable;

public class PatientCaseRecordsModel extends BaseModel implements PatientCasesPageModelAlt {
    Gson gson;
    Application application;

    public PatientCaseRecordsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<PatientCasesPageResponse> fetchPatientCasesPage(PatientCasePageRequest request) {
        // The request is sent as the caller built it; this method adds no fields. The response
        // type is the page wrapper rather than BaseResponse.
        return mRepositoryManager.obtainRetrofitService(PrescriptionApi.class).getPatientCases(request);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
