/*
 * Fetches a patient list and sends per-order requests through DoctorService. applyPatient posts a
 * PatientRequest to getNoIndicatorPatientList and returns a PatientApplyResponse. unbindPatient
 * sends an order id to getPatientNotice. No result is transformed here.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.PatientApplyModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.PatientApplyResponse;
import com.dortano.yn.mvp.model.entity.PatientRequest;
import com.dortano.yn.mvp.model.rd.api.DoctorService;

import io.reactivex.Observable;

public class UnTestPatientModel extends BaseModel implements PatientApplyModel {
    Gson gson;
    Application application;

    public UnTestPatientModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> unbindPatient(String orderId) {
        // The order id string is forwarded untouched. The result is a raw BaseResponse, so only
        // its generic fields are available to the caller.
        return mRepositoryManager.obtainRetrofitService(DoctorService.class).getPatientNotice(orderId);
    }

    @Override
    public Observable<PatientApplyResponse> applyPatient(PatientRequest request) {
        return mRepositoryManager.obtainRetrofitService(DoctorService.class).getNoIndicatorPatientList(request);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
