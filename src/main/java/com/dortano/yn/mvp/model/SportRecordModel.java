/*
 * Loads a page of sport records. loadSportPage unpacks a DietaryRequest into separate arguments
 * for DoctorService.getSportRecordPage and returns that Observable.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.SportModel;
import com.dortano.yn.mvp.model.entity.DietaryRequest;
import com.dortano.yn.mvp.model.entity.SportPageResponse;
import com.dortano.yn.mvp.model.rd.api.DoctorService;

import io.reactivex.Observable;

public class SportRecordModel extends BaseModel implements SportModel{
    Gson gson;
    Application application;

    public SportRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<SportPageResponse> loadSportPage(DietaryRequest request) {
        // The arguments are passed by position: patient id, current page, page size, then
        // getMaxFoodTime before getMinFoodTime. Reordering the service signature without changing
        // this call would silently mix the values up.
        return mRepositoryManager.obtainRetrofitService(DoctorService.class).getSportRecordPage(request.getPatientId(),request.getCurrent(),request.getSize(),request.getMaxFoodTime(),request.getMinFoodTime());
    }
}
