/*
 * Loads one patient's profile detail by id from the doctor service.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.PatientInfoApi;
import com.dortano.yn.mvp.model.entity.PatientInfoResponse;
import com.dortano.yn.mvp.model.rd.api.DoctorService;

import io.reactivex.Observable;

public class PatInfoModel extends BaseModel implements PatientInfoApi {

    Gson gson;
    Application application;

    public PatInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Passes the id string straight through without checks, so an empty or null id goes to the
     * service as given.
     */
    @Override
    public Observable<PatientInfoResponse> getPatientInfo(String id) {
        return mRepositoryManager.obtainRetrofitService(DoctorService.class).getPatientProfileDetail(id);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
