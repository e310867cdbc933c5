/*
 * Backs the device detail screen's single network action, which calls the DeviceApi service from
 * the repository manager. onDestroy clears the Gson and Application references after the base
 * teardown.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.RecordModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.rd.api.DeviceApi;

import io.reactivex.Observable;

public class DeviceDetailModel extends BaseModel implements RecordModel {
    Gson gson;
    Application application;

    public DeviceDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Sends deviceId to DeviceApi.unbindDevice. It returns an untyped BaseResponse that carries
     * only the outcome.
     */
    @Override
    public Observable<BaseResponse> deleteRecord(String deviceId) {
        return mRepositoryManager.obtainRetrofitService(DeviceApi.class).unbindDevice(deviceId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
