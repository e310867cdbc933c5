/*
 * Model that supplies abnormal-indicator data by forwarding the caller's request to the blood API
 * and handing back the resulting Observable untouched.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.AbnormalIndicatorModel2;
import com.dortano.yn.mvp.model.entity.AbnormalIndecatorResponse;
import com.dortano.yn.mvp.model.entity.AbnormalRequest;
import com.dortano.yn.mvp.model.rd.api.BloodApi;

import io.reactivex.Observable;

public class AbnormalBloodModel extends BaseModel implements AbnormalIndicatorModel2 {
    com.google.gson.Gson gson;
    Application application;

    public AbnormalBloodModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<AbnormalIndecatorResponse> getAbnormalIndicator(AbnormalRequest request) {
        // The service proxy comes from the repository manager on each call and no reference to it
        // is kept here; threading, subscription and error handling are left to the caller.
        return mRepositoryManager.obtainRetrofitService(BloodApi.class).getAbnormalIndicatorList(request);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
