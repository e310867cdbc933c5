/*
 * Reads a group's details and leaves a group, both through AppointmentApi. Leaving wraps the group
 * id in an IMAddMembersReq, the same request type the member picker uses to add members, with only
 * the group id set.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.IMGroupModel2;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.IMAddMembersReq;
import com.dortano.yn.mvp.model.entity.IMGroupInfoResponse;
import com.dortano.yn.mvp.model.rd.api.AppointmentApi;

import io.reactivex.Observable;

public class IMGroupInfoModel extends BaseModel implements IMGroupModel2 {
    Gson gson;
    Application application;

    public IMGroupInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base cleanup, then the two references are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Only setGroupId is called before sending, so no member list or user id is placed in the
     * request from here.
     */
    @Override
    public Observable<BaseResponse> quitGroup(String groupId) {
        IMAddMembersReq req = new IMAddMembersReq();
        req.setGroupId(groupId);
        return mRepositoryManager.obtainRetrofitService(AppointmentApi.class).quitGroup(req);
    }

    /**
     * groupID is passed as a plain argument instead of inside a request object.
     */
    @Override
    public Observable<IMGroupInfoResponse> getIMGroupInfo(String groupID) {
        return mRepositoryManager.obtainRetrofitService(AppointmentApi.class).getGroupInfo(groupID);
    }
}
