/*
 * Supplies the follow-up group member list by sending a GroupRequest to the patient API's
 * group-list endpoint and handing the resulting Observable to the caller. The fetch relies on the
 * repository manager kept by BaseModel, so it belongs before onDestroy, which runs the base
 * teardown and then clears the two references.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.PatientGroupModel4;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.GroupRequest;
import com.dortano.yn.mvp.model.entity.PatientNodes;
import com.dortano.yn.mvp.model.rd.api.PatientApi;

import io.reactivex.Observable;

/**
 * 随访组成员列表
 */
public class PatientMemberAddModel extends BaseModel implements PatientGroupModel4 {
    Gson gson;
    Application application;

    public PatientMemberAddModel(IRepositoryManager repositoryManager) {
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
    public Observable<BaseResponse<PatientNodes>> fetchPatientGroup(GroupRequest id) {
        // The service interface is obtained on each call rather than stored in a field, so this
        // model keeps no service state between fetches.
        PatientApi patientApi = mRepositoryManager.obtainRetrofitService(PatientApi.class);
        // No scheduler is applied here, so threading and error handling are left to the
        // subscriber.
        return patientApi.getPatientGroupList(id);
    }
}
