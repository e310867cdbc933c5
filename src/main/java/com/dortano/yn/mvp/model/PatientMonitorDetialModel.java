/*
 * Loads a patient's abnormal indicator data for the monitor detail screen by passing an
 * AbnormalRequest unchanged to the doctor service's indicator-times list endpoint. It keeps no
 * state besides the base repository manager and two references that onDestroy clears.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.AbnormalIndicatorApi;
import com.dortano.yn.mvp.model.entity.AbnormalIndecatorResponse;
import com.dortano.yn.mvp.model.entity.AbnormalRequest;
import com.dortano.yn.mvp.model.rd.api.DoctorService;

import io.reactivex.Observable;

public class PatientMonitorDetialModel extends BaseModel implements AbnormalIndicatorApi {
    Gson gson;
    Application application;

    public PatientMonitorDetialModel(IRepositoryManager repositoryManager) {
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
    public Observable<AbnormalIndecatorResponse> getAbnormalIndicator(AbnormalRequest abnormalRequest) {

        // No scheduler or error handling is added here, so the subscriber decides threading and
        // deals with failed requests.
        return mRepositoryManager.obtainRetrofitService(DoctorService.class).getPatientIndicatorTimesList(abnormalRequest);
    }
}
