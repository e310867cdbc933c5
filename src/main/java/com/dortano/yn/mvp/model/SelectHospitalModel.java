/*
 * Fetches hospitals for a city. It has the same method name as SelectDeptModel, but here
 * getHospitals sends the CityRequest to SystemApi.getHospitalsForCity instead of getDeptList.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.HospitalModel2;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.CityRequest;
import com.dortano.yn.mvp.model.entity.HospitalEntity;
import com.dortano.yn.mvp.model.rd.api.SystemApi;

import io.reactivex.Observable;

import java.util.List;

public class SelectHospitalModel extends BaseModel implements HospitalModel2 {
    Gson gson;
    Application application;

    public SelectHospitalModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse<List<HospitalEntity>>> getHospitals(CityRequest cityRequest) {
        // No scheduling, caching or error handling is added here. The Observable is returned as
        // is, so the caller chooses threads and handles failures.
        return mRepositoryManager
                .obtainRetrofitService(SystemApi.class)
                .getHospitalsForCity(cityRequest);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
