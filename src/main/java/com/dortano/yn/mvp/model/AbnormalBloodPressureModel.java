/*
 * Model for abnormal blood-pressure records that forwards the caller's request to the blood API's
 * abnormal-indicator list and returns its Observable.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.AbnormalRecordModel;
import com.dortano.yn.mvp.model.entity.AbnormalIndecatorResponse;
import com.dortano.yn.mvp.model.entity.AbnormalRequest;
import com.dortano.yn.mvp.model.rd.api.BloodApi;

import io.reactivex.Observable;

public class AbnormalBloodPressureModel extends BaseModel implements AbnormalRecordModel {
    com.google.gson.Gson gson;
    Application application;

    public AbnormalBloodPressureModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<AbnormalIndecatorResponse> getAbnormalIndicatorList(AbnormalRequest request) {
        // This is the same BloodApi endpoint and response type that AbnormalBloodModel uses, with
        // only the contract method name differing, so a change to that endpoint reaches both
        // models.
        return mRepositoryManager.obtainRetrofitService(BloodApi.class).getAbnormalIndicatorList(request);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
