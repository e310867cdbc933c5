/*
 * Supplies one paged message list by handing the page numbers straight to a Retrofit service. It
 * keeps no paging state, and it clears its Gson and Application references on destroy.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.MessageListModel;
import com.dortano.yn.mvp.model.entity.MessageListResponse;
import com.dortano.yn.mvp.model.rd.api.DoctorService;

import io.reactivex.Observable;

public class MassSendPatModel extends BaseModel implements MessageListModel {
    Gson gson;
    Application application;

    public MassSendPatModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Builds no request object: pageNo and pageSize go to the service as separate arguments. The
     * returned Observable is cold, so nothing is sent until the caller subscribes.
     */
    @Override
    public Observable<MessageListResponse> getMessageList(int pageNo, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(DoctorService.class).listCommunicateMessages(pageNo, pageSize);
    }
}
