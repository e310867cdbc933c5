/*
 * Fetches a page of the doctor's prescriptions through the prescription service, and clears its
 * two fields when destroyed.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.PrescriptionModel;
import com.dortano.yn.mvp.model.entity.MedicalPageRequest;
import com.dortano.yn.mvp.model.entity.PrescriptionPageResponse;
import com.dortano.yn.mvp.model.rd.api.PrescriptionApi;

import io.reactivex.Observable;

public class MyPrescriptionModel extends BaseModel implements PrescriptionModel {

    Gson gson;
    Application application;

    public MyPrescriptionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Takes the same MedicalPageRequest type that the template calls use, but hits its own
     * endpoint and returns its own page type. The request is sent unchanged when the Observable is
     * subscribed.
     */
    @Override
    public Observable<PrescriptionPageResponse> getPrescriptionPage(MedicalPageRequest params) {
        return mRepositoryManager.obtainRetrofitService(PrescriptionApi.class).getDoctorPrescriptions(params);
    }

}
