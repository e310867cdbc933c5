/*
 * Searches patients by passing a GroupRequest unchanged to the patient API's search endpoint,
 * returning an Observable of a wrapped patient list. The same request type feeds the group-list
 * calls elsewhere in this package, but here it goes to searchPatients, so the response is a flat
 * list rather than PatientNodes.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.PatientGroupModel2;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.GroupRequest;
import com.dortano.yn.mvp.model.entity.PatientInfo;
import com.dortano.yn.mvp.model.rd.api.PatientApi;

import io.reactivex.Observable;

import java.util.List;

public class PatientSearchModel extends BaseModel implements PatientGroupModel2 {
    Gson gson;
    Application application;

    public PatientSearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<PatientInfo>>> getPatientGroups(GroupRequest groupRequest) {
        PatientApi patientApi = mRepositoryManager.obtainRetrofitService(PatientApi.class);

        // No subscription happens here; the search runs when the caller subscribes.
        return patientApi.searchPatients(groupRequest);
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
}
