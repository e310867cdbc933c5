/*
 * Looks up IM group information for the chat screen via the AppointmentApi service from the
 * repository manager. The call's Observable is returned as is, and the Gson and Application
 * references are cleared on destroy.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.ImGroupModel;
import com.dortano.yn.mvp.model.entity.IMGroupInfoResponse;
import com.dortano.yn.mvp.model.rd.api.AppointmentApi;

import io.reactivex.Observable;

public class ChatModel extends BaseModel implements ImGroupModel {
    Gson gson;
    Application application;

    public ChatModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Passes targetUserId and mergeAppNo to getGroupIdByPatient in that order. The response gives
     * the group info for that pair.
     */
    @Override
    public Observable<IMGroupInfoResponse> loadImGroupInfo(String targetUserId, String mergeAppNo) {
        return mRepositoryManager.obtainRetrofitService(AppointmentApi.class).getGroupIdByPatient(targetUserId, mergeAppNo);
    }
}
