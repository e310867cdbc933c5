package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.MedicalPlanModel;
import com.dortano.yn.mvp.model.entity.IndicatorPageRequest;
import com.dortano.yn.mvp.model.entity.MedicalPlanPageResponse;
import com.dortano.yn.mvp.model.rd.api.IndicatorApi;

import io.reactivex.Observable;

/**
 * Model for the paged medicine record list.
 */
public class PatientMedicalModel extends BaseModel implements MedicalPlanModel {
    Gson gson;
    Application application;

    public PatientMedicalModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<MedicalPlanPageResponse> getMedicalPlanPage(IndicatorPageRequest request) {
        // This reads medicine records with a BPPageRequest, and the result is shaped as
        // MedicalPlanPageResponse.
        return mRepositoryManager.obtainRetrofitService(IndicatorApi.class).getMedicineRecordList(request);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
