/*
 * Loads home-screen counts from PatientApi.getHomeCountForPharmacist and returns them as an
 * Observable of HomeResponse.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.HomeModel2;
import com.dortano.yn.mvp.model.entity.HomeResponse;
import com.dortano.yn.mvp.model.rd.api.PatientApi;

import io.reactivex.Observable;

public class ManagerMainModel extends BaseModel implements HomeModel2 {
    Gson gson;
    Application application;

    public ManagerMainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base cleanup first, then the references are released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Returns the same type as MainModel.loadHome, so either result is read the same way; only the
     * endpoint differs.
     */
    @Override
    public Observable<HomeResponse> loadHome() {
        return this.mRepositoryManager.obtainRetrofitService(PatientApi.class).getHomeCountForPharmacist();
    }
}
