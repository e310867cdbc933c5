/*
 * Loads one page of diet records for a patient by unpacking a DietaryRequest into separate
 * arguments for a DoctorService call and returning that Observable as is.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.DietaryModel;
import com.dortano.yn.mvp.model.entity.DietaryPageResponse;
import com.dortano.yn.mvp.model.entity.DietaryRequest;
import com.dortano.yn.mvp.model.rd.api.DoctorService;

import io.reactivex.Observable;

public class DietaryRecordModel extends BaseModel implements DietaryModel {
    Gson gson;
    Application application;

    public DietaryRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<DietaryPageResponse> loadDietaryPage(DietaryRequest request) {
        // Arguments are passed by position as patient id, current page, page size, maximum food
        // time, then minimum food time. This order must match getDietRecordPage's parameters,
        // because the maximum is passed before the minimum.
        return mRepositoryManager.obtainRetrofitService(DoctorService.class).getDietRecordPage(request.getPatientId(), request.getCurrent(), request.getSize(),
                request.getMaxFoodTime(), request.getMinFoodTime());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
