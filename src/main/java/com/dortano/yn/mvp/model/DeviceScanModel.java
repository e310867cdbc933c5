/*
 * Binds a device by passing the caller's DeviceInfo to the Retrofit device service's
 * bindDeviceByMac call and returning the resulting Observable.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.DeviceBindApi;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DeviceInfo;

import io.reactivex.Observable;

public class DeviceScanModel extends BaseModel implements DeviceBindApi {
    Gson gson;
    Application application;

    public DeviceScanModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> bindDevice(DeviceInfo deviceInfo) {
        // Nothing here checks or fills deviceInfo, so the caller must set the fields the bind call
        // needs beforehand.
        return mRepositoryManager.obtainRetrofitService(com.dortano.yn.mvp.model.rd.api.DeviceApi.class).bindDeviceByMac(deviceInfo);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first; then the gson and application references are cleared.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
