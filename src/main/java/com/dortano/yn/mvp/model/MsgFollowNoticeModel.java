/*
 * Backs follow-up data with two server reads: a paged list of follow-up notices and the detail of
 * one follow-up record. The list takes a BasePageRequest built by the caller. The detail call
 * takes only an id string and builds its request body itself, so callers never handle
 * FollowRequest.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.FollowUpDetailModel;
import com.dortano.yn.mvp.model.entity.BasePageRequest;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.FollowRequest;
import com.dortano.yn.mvp.model.entity.MsgFollowNoticeResponse;
import com.dortano.yn.mvp.model.entity.PatientFollowUpDetail;
import com.dortano.yn.mvp.model.rd.api.DoctorService;

import io.reactivex.Observable;

public class MsgFollowNoticeModel extends BaseModel implements FollowUpDetailModel {
    Gson gson;
    Application application;

    public MsgFollowNoticeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Forwards the caller's page request unchanged.
     */
    @Override
    public Observable<MsgFollowNoticeResponse> fetchFollowUpNotices(BasePageRequest basePageRequest) {
        return mRepositoryManager.obtainRetrofitService(DoctorService.class).getFollowupNoticeList(basePageRequest);
    }

    /**
     * Wraps the id in a fresh FollowRequest on each call. The id goes to setId without checks, so
     * a null or empty id is not caught here.
     */
    @Override
    public Observable<BaseResponse<PatientFollowUpDetail>> fetchFollowUpDetail(String followId) {
        FollowRequest followRequest = new FollowRequest();
        followRequest.setId(followId);
        return mRepositoryManager.obtainRetrofitService(DoctorService.class).getFollowUpRecordDetail(followRequest);

    }
}
