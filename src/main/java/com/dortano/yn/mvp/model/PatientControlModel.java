/*
 * Reads and saves a patient's blood glucose control targets through BloodApi. fetchIndicateControl
 * loads the patient's indicators and savePatientBloodControl submits glucose standards. Each call
 * obtains the Retrofit service and returns the endpoint's Observable unchanged.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.BloodControlModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.IndicateControlReq;
import com.dortano.yn.mvp.model.entity.PatientBloodControlReq;
import com.dortano.yn.mvp.model.entity.PatientBloodControlResponse;
import com.dortano.yn.mvp.model.rd.api.BloodApi;

import io.reactivex.Observable;

public class PatientControlModel extends BaseModel implements BloodControlModel {
    Gson gson;
    Application application;

    public PatientControlModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }


    @Override
    public Observable<PatientBloodControlResponse> fetchIndicateControl(IndicateControlReq controlReq) {
        // The result is the dedicated control response type, not a BaseResponse wrapper.
        return mRepositoryManager.obtainRetrofitService(BloodApi.class).getPatientIndicators(controlReq);
    }

    @Override
    public Observable<BaseResponse<Object>> savePatientBloodControl(PatientBloodControlReq req) {
        // The save endpoint's result is typed as BaseResponse of Object, so no saved values come
        // back to the caller as typed data.
        return mRepositoryManager.obtainRetrofitService(BloodApi.class).saveGluStandard(req);
    }
}
