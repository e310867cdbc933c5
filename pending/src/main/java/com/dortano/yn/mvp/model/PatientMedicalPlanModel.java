package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.MedicalPlanModel2;
import com.dortano.yn.mvp.model.entity.IndicatorPageRequest;
import com.dortano.yn.mvp.model.entity.MedicalPlanPageResponse;
import com.dortano.yn.mvp.model.rd.api.IndicatorApi;

import io.reactivex.Observable;

/**
 * Model for the paged medicine plan list.
 */
public class PatientMedicalPlanModel extends BaseModel implements MedicalPlanModel2 {
    Gson gson;
    Application application;

    public PatientMedicalPlanModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }


    @Override
    public Observable<MedicalPlanPageResponse> fetchMedicalPlanPage(IndicatorPageRequest request) {
        // Same request and response types as PatientMedicalModel, but this calls the plan endpoint
        // rather than the record endpoint.
        return mRepositoryManager.obtainRetrofitService(IndicatorApi.class).getMedicinePlanPage(request);
    }
}
