/*
 * Returns a page of the doctor's evaluations, passing a CommonPageRequest unchanged to the
 * prescription service.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.EstimateModel;
import com.dortano.yn.mvp.model.entity.CommonPageRequest;
import com.dortano.yn.mvp.model.entity.EstimateResponse;
import com.dortano.yn.mvp.model.rd.api.PrescriptionApi;

import io.reactivex.Observable;

public class MyEstimateModel extends BaseModel implements EstimateModel {
    Gson gson;
    Application application;

    public MyEstimateModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Does no mapping or error handling here: server errors reach the subscriber through the
     * Observable's error path.
     */
    @Override
    public Observable<EstimateResponse> loadEstimate(CommonPageRequest commonPageRequest) {
        return mRepositoryManager.obtainRetrofitService(PrescriptionApi.class).getDoctorEvaluations(commonPageRequest);
    }
}
