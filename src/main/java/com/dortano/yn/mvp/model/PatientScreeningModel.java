/*
 * Loads screening records by handing a ScreeningRecordReq unchanged to the doctor service's
 * screening list endpoint and returning the Observable of the response. Nothing is cached or
 * transformed, so each call yields a new request once subscribed. onDestroy only runs the base
 * teardown and clears the Gson and Application references.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.ScreeningRecordsModel;
import com.dortano.yn.mvp.model.entity.SceeningRecordsResponse;
import com.dortano.yn.mvp.model.entity.ScreeningRecordReq;
import com.dortano.yn.mvp.model.rd.api.DoctorService;

import io.reactivex.Observable;

/**
 * 筛查记录
 */
public class PatientScreeningModel extends BaseModel implements ScreeningRecordsModel {
    Gson gson;
    Application application;

    public PatientScreeningModel(IRepositoryManager repositoryManager) {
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
    public Observable<SceeningRecordsResponse> getScreeningRecords(ScreeningRecordReq screeningRecordReq) {
        return mRepositoryManager.obtainRetrofitService(DoctorService.class).getScreeningRecordList(screeningRecordReq);
    }
}
