/*
 * Fetches a page of a patient's prescription records by passing a PatientCasePageRequest unchanged
 * to the prescription API's case prescription page endpoint. Any paging values travel inside that
 * request object, so the caller moves between pages by changing it before each fetch; the model
 * keeps no page counter.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.PatientCaseModel;
import com.dortano.yn.mvp.model.entity.PatientCasePageRequest;
import com.dortano.yn.mvp.model.entity.PatientPrescriptionPageResponse;
import com.dortano.yn.mvp.model.rd.api.PrescriptionApi;

import io.reactivex.Observable;

/**
 * 处方记录
 */
public class PatientPrescriptionRecordModel extends BaseModel implements PatientCaseModel {
    Gson gson;
    Application application;

    public PatientPrescriptionRecordModel(IRepositoryManager repositoryManager) {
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
    public Observable<PatientPrescriptionPageResponse> loadPatientPrescriptions(PatientCasePageRequest patientCasePageRequest) {
        // The Observable is returned without schedulers, so threading and error handling belong to
        // the subscriber.
        return mRepositoryManager.obtainRetrofitService(PrescriptionApi.class).getPatientCasePrescriptionPage(patientCasePageRequest);
    }
}
