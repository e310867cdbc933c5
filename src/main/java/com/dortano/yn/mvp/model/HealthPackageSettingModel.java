/*
 * Reads and saves a service display switch through SystemApi. fetchSettingStatus returns the
 * current value as an Integer, and saveSetting sends a SettingInfo through
 * updateServiceShowSwitch.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.SystemSettingModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.SettingInfo;
import com.dortano.yn.mvp.model.rd.api.SystemApi;

import io.reactivex.Observable;

public class HealthPackageSettingModel extends BaseModel implements SystemSettingModel {
    Gson gson;
    Application application;

    public HealthPackageSettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<Integer>> fetchSettingStatus() {
        // Takes no arguments; the switch value arrives as an Integer inside BaseResponse.
        return mRepositoryManager.obtainRetrofitService(SystemApi.class).getServiceShowSwitch();
    }

    @Override
    public Observable<BaseResponse<Object>> saveSetting(SettingInfo settingInfo) {
        // The SettingInfo is forwarded unchanged, and the result carries an untyped Object
        // payload.
        return mRepositoryManager.obtainRetrofitService(SystemApi.class).updateServiceShowSwitch(settingInfo);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
