/*
 * Queries paged patient cases. queryPatientCases sends a PatientCasePageRequest to
 * PrescriptionApi.getPatientCases and returns its PatientCasesPageResponse Observable.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.PatientCaseQueryModel;
import com.dortano.yn.mvp.model.entity.PatientCasePageRequest;
import com.dortano.yn.mvp.model.entity.PatientCasesPageResponse;
import com.dortano.yn.mvp.model.rd.api.PrescriptionApi;

import io.reactivex.Observable;

public class TreatRerocdModel extends BaseModel implements PatientCaseQueryModel {
    Gson gson;
    Application application;

    public TreatRerocdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<PatientCasesPageResponse> queryPatientCases(PatientCasePageRequest request) {
        // Here PrescriptionApi is the Retrofit interface imported from the api package. The
        // response is a page type in its own right rather than a BaseResponse wrapper.
        return mRepositoryManager.obtainRetrofitService(PrescriptionApi.class).getPatientCases(request);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
