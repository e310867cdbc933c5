/*
 * Lists doctors who can be picked as group members and adds the chosen ones to a group, both
 * through AppointmentApi. The list query is tied to the signed-in user through UserManager.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.app.user.UserManager;
import com.dortano.yn.contract.ImMemberModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.IMAddMembersReq;
import com.dortano.yn.mvp.model.entity.IMSelectMemberResponse;
import com.dortano.yn.mvp.model.rd.api.AppointmentApi;

import io.reactivex.Observable;

public class IMSelectMemberModel extends BaseModel implements ImMemberModel {
    Gson gson;
    Application application;

    public IMSelectMemberModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base cleanup first, then the references are nulled.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * The caller fills addMembersReq with the group and members; it is sent unchanged.
     */
    @Override
    public Observable<BaseResponse> addImMembers(IMAddMembersReq addMembersReq) {
        return mRepositoryManager.obtainRetrofitService(AppointmentApi.class).addGroupMember(addMembersReq);
    }

    /**
     * UserManager.getCurrentUser() is read when this method runs, so a user must be signed in. If
     * it returns null, getId() throws before any request is built.
     */
    @Override
    public Observable<BaseResponse<IMSelectMemberResponse>> getImMembers() {
        return mRepositoryManager.obtainRetrofitService(AppointmentApi.class).getAllDoctorList(UserManager.getCurrentUser().getId());
    }
}
