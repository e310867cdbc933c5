/*
 * Loads the detail of one prescription by passing a PrescriptionInfo straight to the prescription
 * API's detail endpoint, returning an Observable of a wrapped PrescriptionDetail. The model holds
 * no state beyond the base repository manager and the Gson and Application references, which
 * onDestroy clears after the base teardown.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.PrescriptionDetailModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.PrescriptionDetail;
import com.dortano.yn.mvp.model.entity.PrescriptionInfo;
import com.dortano.yn.mvp.model.rd.api.PrescriptionApi;

import io.reactivex.Observable;

/**
 * 处方详情
 */
public class PatientPrescriptionDetailModel extends BaseModel implements PrescriptionDetailModel {
    Gson gson;
    Application application;

    public PatientPrescriptionDetailModel(IRepositoryManager repositoryManager) {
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
    public Observable<BaseResponse<PrescriptionDetail>> loadPrescriptionDetail(PrescriptionInfo prescriptionInfo) {
        // Nothing is subscribed here, so no request is sent until the caller subscribes to the
        // returned Observable.
        return mRepositoryManager.obtainRetrofitService(PrescriptionApi.class).getPrescriptionDetail(prescriptionInfo);
    }
}
