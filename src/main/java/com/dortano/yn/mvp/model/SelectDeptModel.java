/*
 * Loads department entries. getHospitals forwards the given CityRequest to SystemApi.getDeptList
 * and returns its Observable of HospitalEntity lists. Beyond that, the model keeps only the Gson
 * and Application references, which onDestroy clears.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.HospitalModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.CityRequest;
import com.dortano.yn.mvp.model.entity.HospitalEntity;
import com.dortano.yn.mvp.model.rd.api.SystemApi;

import io.reactivex.Observable;

import java.util.List;

public class SelectDeptModel extends BaseModel implements HospitalModel {
    Gson gson;
    Application application;

    public SelectDeptModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, and then the fields are nulled so the destroyed model holds
        // no Application reference.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<List<HospitalEntity>>> getHospitals(CityRequest cityRequest) {
        return mRepositoryManager
                .obtainRetrofitService(SystemApi.class)
                .getDeptList(cityRequest);
    }
}
