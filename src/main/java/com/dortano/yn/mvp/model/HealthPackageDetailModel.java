/*
 * Sends a health package by passing a SendHealthPackageReg unchanged to
 * SystemApi.sendHealthPackage and returning the Observable of its raw BaseResponse.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.HealthPackageModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.SendHealthPackageReg;
import com.dortano.yn.mvp.model.rd.api.SystemApi;

import io.reactivex.Observable;

public class HealthPackageDetailModel extends BaseModel implements HealthPackageModel {
    Gson gson;
    Application application;

    public HealthPackageDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> sendHealthPackage(SendHealthPackageReg reg) {
        // The response is a raw BaseResponse with no payload type, so callers can only inspect its
        // common fields.
        return mRepositoryManager.obtainRetrofitService(SystemApi.class).sendHealthPackage(reg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
