/*
 * Supplies the blood glucose record screens with network calls. Each method obtains the BloodApi
 * Retrofit service from the repository manager and returns that endpoint's Observable unchanged,
 * so subscribing, threading and error handling stay with the caller. It offers three calls: a
 * record page, a history page and an agency list.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.BloodModel;
import com.dortano.yn.mvp.model.entity.AgencyInfo;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.BloodPageRequest;
import com.dortano.yn.mvp.model.entity.BloodRecordsResponse;
import com.dortano.yn.mvp.model.rd.api.BloodApi;

import io.reactivex.Observable;

import java.util.List;

public class PatientBloodRecordModel extends BaseModel implements BloodModel {
    Gson gson;
    Application application;

    public PatientBloodRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BloodRecordsResponse> loadBloodRecords(BloodPageRequest request) {
        return mRepositoryManager.obtainRetrofitService(BloodApi.class).getGluRecordPage(request);
    }

    @Override
    public Observable<BloodRecordsResponse> loadBloodHistory(BloodPageRequest request) {
        // Takes the same page request type as loadBloodRecords but goes to a different endpoint,
        // so one request shape serves both the record list and the history list.
        return mRepositoryManager.obtainRetrofitService(BloodApi.class).getPatientDataFromClinic(request);
    }

    @Override
    public Observable<BaseResponse<List<AgencyInfo>>> loadAgencies(String code, String cityCode) {
        // The first getHospitalList argument is always an empty string. Only code and cityCode
        // come from the caller, and they are passed in that order.
        return mRepositoryManager.obtainRetrofitService(BloodApi.class).getHospitalList("", code, cityCode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
