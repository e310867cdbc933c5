/*
 * Edits a group's name and introduction. The three strings are packed into a GroupInfo request and
 * sent to AppointmentApi.modifyGroupBaseInfo.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.ResetPasswordModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.GroupInfo;
import com.dortano.yn.mvp.model.rd.api.AppointmentApi;

import io.reactivex.Observable;

public class IMGroupEditModel extends BaseModel implements ResetPasswordModel {
    Gson gson;
    Application application;

    public IMGroupEditModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base cleanup first, then the references are released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * resetPassword builds a new GroupInfo on every call and sets only the name, introduction and
     * groupId, so any other GroupInfo fields go out unset. Null or empty strings are passed along
     * unchecked.
     */
    @Override
    public Observable<BaseResponse> resetPassword(String groupName,String groupIntroduction,String groupId) {
        GroupInfo req = new GroupInfo();
        req.setName(groupName);
        req.setIntroduction(groupIntroduction);
        req.setGroupId(groupId);
        return mRepositoryManager.obtainRetrofitService(AppointmentApi.class).modifyGroupBaseInfo(req);

    }
}
