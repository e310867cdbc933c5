/*
 * Saves a patient group by sending an AddEditGroupRequest to the PatientApi attribute-group
 * endpoint. It returns the Observable of that endpoint's BaseResponse of Object.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.GroupEditModel;
import com.dortano.yn.mvp.model.entity.AddEditGroupRequest;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.rd.api.PatientApi;

import io.reactivex.Observable;

public class PatientGroupCreateModel extends BaseModel implements GroupEditModel {
    Gson gson;
    Application application;

    public PatientGroupCreateModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse<Object>> saveGroup(AddEditGroupRequest addGroupRequest) {
        // Nothing is added to or checked on the request before it is sent, so every field the
        // server needs must be set by the caller.
        return mRepositoryManager.obtainRetrofitService(PatientApi.class).submitAttributeGroup(addGroupRequest);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
