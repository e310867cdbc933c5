/*
 * Lists a patient's health prescriptions from just a patient id. It builds a PatientDetailRequest,
 * fills in the id and an effect flag, and posts it to the doctor service's health prescription
 * list endpoint. The caller receives an Observable of a wrapped list.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.PatientPrescriptionModel2;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.PatientDetailRequest;
import com.dortano.yn.mvp.model.entity.PatientPrescriptionInfo;
import com.dortano.yn.mvp.model.rd.api.DoctorService;

import io.reactivex.Observable;

import java.util.List;

/**
 * 患者信息
 */
public class PatientPrescriptionModel extends BaseModel implements PatientPrescriptionModel2 {
    Gson gson;
    Application application;

    public PatientPrescriptionModel(IRepositoryManager repositoryManager) {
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
    public Observable<BaseResponse<List<PatientPrescriptionInfo>>> loadPatientPrescriptions(String patientId) {
        // A fresh request object is built for every call, so no values carry over between calls
        // for different patients.
        PatientDetailRequest request = new PatientDetailRequest();
        request.setPatientId(patientId);
        // The effect flag is always sent as 1, and callers have no way to change it through this
        // method.
        request.setIsEffect(1);
        return mRepositoryManager.obtainRetrofitService(DoctorService.class).listHealthPrescriptions(request);
    }
}
