/*
 * Gathers data for the blood glucose trend screen from BloodApi: trend points for the chart, the
 * time codes of a patient's glucose standard, and an agency list. Each method picks the Retrofit
 * service from the repository manager and returns the endpoint's Observable. The caller decides
 * when to subscribe and on which thread.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.github.mikephil.charting.model.BloodTrendInfo;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.BloodTrendModel;
import com.dortano.yn.mvp.model.entity.AgencyInfo;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.BloodRequest;
import com.dortano.yn.mvp.model.entity.TimeCodeInfo;
import com.dortano.yn.mvp.model.rd.api.BloodApi;

import io.reactivex.Observable;

import java.util.List;

public class PatientBloodTrendModel extends BaseModel implements BloodTrendModel {
    Gson gson;
    Application application;

    public PatientBloodTrendModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<BloodTrendInfo>>> getBloodTrend(BloodRequest request) {
        return mRepositoryManager.obtainRetrofitService(BloodApi.class).getGluTrendList(request);
    }

    @Override
    public Observable<BaseResponse<List<TimeCodeInfo>>> getTimeCodes(BloodRequest request) {
        // Only the patient id and type are read from the request, and they are sent as two
        // separate arguments in that order. Any other field set on the request has no effect here.
        return mRepositoryManager.obtainRetrofitService(BloodApi.class).getGluStandardDetail(request.getPatientId(), request.getType());
    }

    @Override
    public Observable<BaseResponse<List<AgencyInfo>>> getAgencies(String code, String cityCode) {
        // As in PatientBloodRecordModel, the first hospital-list argument is fixed to an empty
        // string. The code and city code follow it.
        return mRepositoryManager.obtainRetrofitService(BloodApi.class).getHospitalList("", code, cityCode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
