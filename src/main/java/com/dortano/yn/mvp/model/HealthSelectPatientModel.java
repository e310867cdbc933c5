/*
 * Fetches patient group nodes by passing a GroupRequest to the PatientApi Retrofit service from
 * the repository manager, and returns the result as an Observable for a presenter to subscribe to.
 * onDestroy releases the held references.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.PatientNodesModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.GroupRequest;
import com.dortano.yn.mvp.model.entity.PatientNodes;
import com.dortano.yn.mvp.model.rd.api.PatientApi;

import io.reactivex.Observable;

public class HealthSelectPatientModel extends BaseModel implements PatientNodesModel {
    Gson gson;
    Application application;

    public HealthSelectPatientModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base cleanup first, then nulls the Gson and Application references so they can be
     * collected.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }


    /**
     * Passes groupRequest through unchanged; nothing here validates it or fills in defaults.
     */
    @Override
    public Observable<BaseResponse<PatientNodes>> fetchPatientNodes(GroupRequest groupRequest) {
        return this.mRepositoryManager.obtainRetrofitService(PatientApi.class).getPatientGroupList(groupRequest);
    }
}
