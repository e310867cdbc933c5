/*
 * Device list model that implements the contract DeviceApi by passing each call to the Retrofit
 * device service, which it gets from the inherited repository manager. Each method returns that
 * service's RxJava Observable unchanged, so the subscriber decides threading and error handling.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.DeviceApi;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DeviceInfo;

import io.reactivex.Observable;

import java.util.List;

public class DeviceManagerModel extends BaseModel implements DeviceApi {
    Gson gson;
    Application application;

    public DeviceManagerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<DeviceInfo>>> getDeviceList() {
        // The Retrofit interface is written with its full name because the simple name DeviceApi
        // already refers to the imported contract interface that this class implements.
        return mRepositoryManager.obtainRetrofitService(com.dortano.yn.mvp.model.rd.api.DeviceApi.class).getDoctorDeviceList();
    }

    @Override
    public Observable<BaseResponse> unbindDevice(String id) {
        // Wraps the bare id in a DeviceInfo with only deviceId set, so the service receives an
        // object rather than a string; all other fields keep their defaults.
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setDeviceId(id);
        return mRepositoryManager.obtainRetrofitService(com.dortano.yn.mvp.model.rd.api.DeviceApi.class).unbindDeviceById(deviceInfo);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
