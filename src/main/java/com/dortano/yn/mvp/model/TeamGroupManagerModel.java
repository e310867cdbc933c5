/*
 * Manages patient groups through PatientApi. getPatientNodes loads PatientNodes for a
 * GroupRequest. queryGroupInfo builds a one-entry map from the group id and sends it to
 * removeAttributeGroup. Both return the service Observable directly.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.GroupModel2;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.GroupRequest;
import com.dortano.yn.mvp.model.entity.PatientNodes;
import com.dortano.yn.mvp.model.rd.api.PatientApi;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class TeamGroupManagerModel extends BaseModel implements GroupModel2 {
    Gson gson;
    Application application;

    public TeamGroupManagerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<PatientNodes>> getPatientNodes(GroupRequest groupRequest) {
        return mRepositoryManager.obtainRetrofitService(PatientApi.class).getPatientGroupList(groupRequest);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<Object>> queryGroupInfo(String groupId) {
        // The raw Map holds exactly one entry. For a groupId of "42", it maps "id" to "42".
        // HashMap also accepts a null value, so a null groupId is sent in the map as is.
        Map map = new HashMap<>();
        map.put("id", groupId);
        return mRepositoryManager.obtainRetrofitService(PatientApi.class).removeAttributeGroup(map);
    }
}
