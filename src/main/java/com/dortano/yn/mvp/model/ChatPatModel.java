/*
 * Network calls for the patient chat's health service view, all on AppointmentApi. One fetch loads
 * the service attributes and two calls clear unread state, each returning the Retrofit Observable
 * unchanged.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.HealthServiceModel2;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.MessageReadRequest;
import com.dortano.yn.mvp.model.rd.api.AppointmentApi;
import com.tencent.qcloud.tim.uikit.entity.HealthServiceResponse;

import io.reactivex.Observable;

public class ChatPatModel extends BaseModel implements HealthServiceModel2 {
    Gson gson;
    Application application;

    public ChatPatModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Sends the read request to clearServiceUnread. In ChatMainModel, the method with this same
     * name goes to clearImRecordByKey instead.
     */
    @Override
    public Observable<BaseResponse> markAllMessagesRead(MessageReadRequest request) {
        return mRepositoryManager.obtainRetrofitService(AppointmentApi.class).clearServiceUnread(request);
    }

    /**
     * Passes caseHistoryNo, patientId and id to getServiceAttrInfo in that order. The result is
     * the chat UI library's HealthServiceResponse.
     */
    @Override
    public Observable<HealthServiceResponse> getHealthService(String caseHistoryNo, String patientId, String id) {
        return mRepositoryManager.obtainRetrofitService(AppointmentApi.class).getServiceAttrInfo(caseHistoryNo, patientId, id);
    }

    /**
     * Sends the read request to clearImRecordByKey.
     */
    @Override
    public Observable<BaseResponse> markMessageRead(MessageReadRequest request) {
        return mRepositoryManager.obtainRetrofitService(AppointmentApi.class).clearImRecordByKey(request);
    }
}
