/*
 * Follow-up task model with two DoctorService calls: getFollowUpPage lists a doctor's tasks from a
 * caller-built page request, and getFollowUpDetail loads one record from a bare id. Each returns
 * the service Observable directly, and the two calls share no state.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.FollowUpApi;
import com.dortano.yn.mvp.model.entity.BasePageRequest;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.FollowRequest;
import com.dortano.yn.mvp.model.entity.FollowUpResponse;
import com.dortano.yn.mvp.model.entity.PatientFollowUpDetail;
import com.dortano.yn.mvp.model.rd.api.DoctorService;

import io.reactivex.Observable;

public class FollowUpTaskModel extends BaseModel implements FollowUpApi {
    Gson gson;
    Application application;

    public FollowUpTaskModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<FollowUpResponse> getFollowUpPage(BasePageRequest request) {
        // The page request is forwarded unchanged, so paging and filter values come only from the
        // caller.
        return mRepositoryManager.obtainRetrofitService(DoctorService.class).getDoctorFollowupTasks(request);
    }

    @Override
    public Observable<BaseResponse<PatientFollowUpDetail>> getFollowUpDetail(String id) {
        // Wraps the id in a new FollowRequest with only id set, because the detail call takes a
        // request object rather than a string.
        FollowRequest realmRequest = new FollowRequest();
        realmRequest.setId(id);
        return mRepositoryManager.obtainRetrofitService(DoctorService.class).getFollowUpRecordDetail(realmRequest);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
