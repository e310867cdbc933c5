/*
 * Supplies the patient list as PatientNodes by sending a GroupRequest to the patient API's
 * group-list endpoint. It calls the same endpoint with the same request type as
 * PatientMemberAddModel and differs only in the interface method name, so a change to that
 * endpoint affects both screens.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.PatientGroupModel3;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.GroupRequest;
import com.dortano.yn.mvp.model.entity.PatientNodes;
import com.dortano.yn.mvp.model.rd.api.PatientApi;

import io.reactivex.Observable;

/**
 * 患者列表
 */
public class PatientSelectsModel extends BaseModel implements PatientGroupModel3 {
    Gson gson;
    Application application;

    public PatientSelectsModel(IRepositoryManager repositoryManager) {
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
    public Observable<BaseResponse<PatientNodes>> fetchPatientNodes(GroupRequest id) {
        // The service is looked up on each call from the repository manager held by BaseModel.
        PatientApi patientApi = mRepositoryManager.obtainRetrofitService(PatientApi.class);
        return patientApi.getPatientGroupList(id);
    }
}
