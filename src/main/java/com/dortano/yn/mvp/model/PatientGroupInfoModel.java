/*
 * Reads and changes patient grouping through PatientApi. loadPatientNodes fetches the group node
 * structure, editGroup submits a patient group change, and loadGroupData pages the patients of a
 * group. Each method returns the Retrofit Observable unchanged.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.GroupModel;
import com.dortano.yn.mvp.model.entity.AddEditGroupRequest;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.GroupDataResponse;
import com.dortano.yn.mvp.model.entity.GroupRequest;
import com.dortano.yn.mvp.model.entity.PatientNodes;
import com.dortano.yn.mvp.model.rd.api.PatientApi;

import io.reactivex.Observable;

public class PatientGroupInfoModel extends BaseModel implements GroupModel {
    Gson gson;
    Application application;

    public PatientGroupInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<PatientNodes>> loadPatientNodes(GroupRequest request) {
        return mRepositoryManager.obtainRetrofitService(PatientApi.class).getPatientGroupList(request);
    }

    @Override
    public Observable<BaseResponse<Object>> editGroup(AddEditGroupRequest request) {
        // The change result is typed as BaseResponse of Object, so the caller gets no typed data
        // back.
        return mRepositoryManager.obtainRetrofitService(PatientApi.class).changePatientGroup(request);
    }

    @Override
    public Observable<GroupDataResponse> loadGroupData(String patientId, int page, int pageSize) {
        // This endpoint is also called by PatientIndicateResultModel.getGroupData, which passes a
        // group id in this first slot. The page and pageSize values follow, in that order.
        return mRepositoryManager.obtainRetrofitService(PatientApi.class).getGroupPatientPage(patientId, page, pageSize);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
