/*
 * Backs the patient settings screen with three independent requests: attributes bound by the
 * doctor, devices bound to the patient, and unbinding an attribute. Two go to the doctor service
 * and one to the device API. Each returns its Observable untouched, and they share nothing but the
 * base repository manager, so they can be called in any order.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.PatAttrModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.CommonRequest;
import com.dortano.yn.mvp.model.entity.DecByDocBean;
import com.dortano.yn.mvp.model.entity.PatAttrBean;
import com.dortano.yn.mvp.model.entity.PatAttrByDocRequest;
import com.dortano.yn.mvp.model.rd.api.DeviceApi;
import com.dortano.yn.mvp.model.rd.api.DoctorService;

import io.reactivex.Observable;

import java.util.List;

/**
 * 设置
 */
public class PatientSettingModel extends BaseModel implements PatAttrModel {
    Gson gson;
    Application application;

    public PatientSettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /***
     * 释放资源
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<List<PatAttrBean>>> fetchPatAttrList(PatAttrByDocRequest patAttrByDocRequest) {
        return mRepositoryManager.obtainRetrofitService(DoctorService.class).getPatientAttributesByDoctor(patAttrByDocRequest);
    }

    @Override
    public Observable<BaseResponse<List<DecByDocBean>>> fetchDecByDocList(PatAttrByDocRequest patAttrByDocRequest) {
        // Only the patient id is taken from the request; the device lookup ignores any other
        // fields in PatAttrByDocRequest.
        return mRepositoryManager.obtainRetrofitService(DeviceApi.class).getDevicesByPatient(patAttrByDocRequest.getPatientId());
    }

    @Override
    public Observable<BaseResponse> postCommonRequest(CommonRequest commonRequest) {
        // BaseResponse is used raw here, so callers get no typed payload from the unbind call.
        return mRepositoryManager.obtainRetrofitService(DoctorService.class).unbindPatientAttribute(commonRequest);
    }
}
