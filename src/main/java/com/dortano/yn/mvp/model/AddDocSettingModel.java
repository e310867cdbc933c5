/*
 * Model for a doctor setting switch: it reads the current switch value from the system API and
 * saves a new SettingInfo back through the same service.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.SettingModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.SettingInfo;
import com.dortano.yn.mvp.model.rd.api.SystemApi;

import io.reactivex.Observable;

public class AddDocSettingModel extends BaseModel implements SettingModel {
    com.google.gson.Gson gson;
    Application application;

    public AddDocSettingModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<Integer>> fetchSettingStatus() {
        // The switch state arrives as an Integer inside BaseResponse, so callers unwrap and
        // interpret the number themselves.
        return mRepositoryManager.obtainRetrofitService(SystemApi.class).getDoctorAttrSwitch();
    }

    @Override
    public Observable<BaseResponse<Object>> saveSetting(SettingInfo info) {
        // The save response carries an untyped Object payload.
        return mRepositoryManager.obtainRetrofitService(SystemApi.class).updateDoctorAttrSwitch(info);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
