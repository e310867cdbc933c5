/*
 * Supports prescription confirmation with two prescription API calls. getPreConfirmPage loads a
 * page of the prescription confirm list for a PatientPreConfirmRequest, and confirmPrescription
 * submits a PrescriptionConfirmReq. The model does not link the two calls; any ordering between
 * loading the page and confirming is up to the caller.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.PrescriptionConfirmModel2;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.PatientPreConfirmRequest;
import com.dortano.yn.mvp.model.entity.PrescriptionConfirmPageResponse;
import com.dortano.yn.mvp.model.entity.PrescriptionConfirmReq;
import com.dortano.yn.mvp.model.rd.api.PrescriptionApi;

import io.reactivex.Observable;

public class PrescriptionConfirmModel extends BaseModel implements PrescriptionConfirmModel2 {
    Gson gson;
    Application application;

    public PrescriptionConfirmModel(IRepositoryManager repositoryManager) {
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
    public Observable<BaseResponse<Object>> confirmPrescription(PrescriptionConfirmReq prescriptionConfirmReq) {
        // The Object payload leaves only the response wrapper for callers to check the outcome.
        return mRepositoryManager.obtainRetrofitService(PrescriptionApi.class).confirmPrescriptionApply(prescriptionConfirmReq);
    }

    @Override
    public Observable<PrescriptionConfirmPageResponse> getPreConfirmPage(PatientPreConfirmRequest patientPreConfirmRequest) {
        // The response is a page type, and this method takes nothing but the request, so any page
        // selection must travel inside PatientPreConfirmRequest.
        return mRepositoryManager.obtainRetrofitService(PrescriptionApi.class).getPrescriptionConfirmList(patientPreConfirmRequest);
    }
}
