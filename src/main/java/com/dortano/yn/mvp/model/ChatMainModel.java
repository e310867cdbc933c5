/*
 * Network calls behind the main chat screen, all sent to the AppointmentApi Retrofit service from
 * the repository manager. Each method passes its argument straight to a single endpoint and
 * returns the call's Observable without transforming it, so the method name alone does not show
 * which endpoint is hit. The methods share no state beyond the Gson and Application references,
 * which onDestroy clears after the base teardown.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.MessageModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.CommonRequest;
import com.dortano.yn.mvp.model.entity.CommonResponse;
import com.dortano.yn.mvp.model.entity.MessageReadRequest;
import com.dortano.yn.mvp.model.rd.api.AppointmentApi;
import com.tencent.qcloud.tim.uikit.entity.InquiryDetailResponse;

import io.reactivex.Observable;

/**
 * 聊天主界面
 */
public class ChatMainModel extends BaseModel implements MessageModel {
    Gson gson;
    Application application;

    public ChatMainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Sends the request to callPatient. It is the only method here that returns a CommonResponse
     * instead of a BaseResponse.
     */
    @Override
    public Observable<CommonResponse> submitCommonResponse(CommonRequest commonRequest) {
        return mRepositoryManager.obtainRetrofitService(AppointmentApi.class).callPatient(commonRequest);
    }

    /**
     * Sends the request to the refund endpoint.
     */
    @Override
    public Observable<BaseResponse> submitFeedback(CommonRequest commonRequest) {
        return mRepositoryManager.obtainRetrofitService(AppointmentApi.class).refund(commonRequest);
    }

    /**
     * Sends the request to passAppointment.
     */
    @Override
    public Observable<BaseResponse> submitRating(CommonRequest commonRequest) {
        return mRepositoryManager.obtainRetrofitService(AppointmentApi.class).passAppointment(commonRequest);
    }

    /**
     * Sends the request to acceptAppointment.
     */
    @Override
    public Observable<BaseResponse> submitConsent(CommonRequest commonRequest) {
        return mRepositoryManager.obtainRetrofitService(AppointmentApi.class).acceptAppointment(commonRequest);
    }

    /**
     * Sends the request to endConsult.
     */
    @Override
    public Observable<BaseResponse> submitAppeal(CommonRequest commonRequest) {
        return mRepositoryManager.obtainRetrofitService(AppointmentApi.class).endConsult(commonRequest);
    }

    /**
     * Passes msgUserId to hasVisitedByPatient. The result is typed as BaseResponse of Object, so
     * any payload is left for the caller to interpret.
     */
    @Override
    public Observable<BaseResponse<Object>> deleteMessage(String msgUserId) {
        return mRepositoryManager.obtainRetrofitService(AppointmentApi.class).hasVisitedByPatient(msgUserId);
    }

    /**
     * Fetches the current record detail through getCurrentRecordDetail and returns it as an
     * InquiryDetailResponse from the chat UI library's entity package.
     */
    @Override
    public Observable<BaseResponse<InquiryDetailResponse>> loadInquiryDetail(CommonRequest commonRequest) {
        return mRepositoryManager.obtainRetrofitService(AppointmentApi.class).getCurrentRecordDetail(commonRequest);
    }

    /**
     * Sends the request to finishPrescription.
     */
    @Override
    public Observable<BaseResponse> submitReport(CommonRequest commonRequest) {
        return mRepositoryManager.obtainRetrofitService(AppointmentApi.class).finishPrescription(commonRequest);
    }

    /**
     * Sends the request to closeOvertimeAppointment.
     */
    @Override
    public Observable<BaseResponse> submitRefund(CommonRequest commonRequest) {
        return mRepositoryManager.obtainRetrofitService(AppointmentApi.class).closeOvertimeAppointment(commonRequest);
    }

    /**
     * Sends a MessageReadRequest to clearInquiryUnread.
     */
    @Override
    public Observable<BaseResponse> markMessageRead(MessageReadRequest request) {
        return mRepositoryManager.obtainRetrofitService(AppointmentApi.class).clearInquiryUnread(request);
    }

    /**
     * Sends a MessageReadRequest to clearImRecordByKey, the same endpoint that
     * ChatPatModel.markMessageRead uses.
     */
    @Override
    public Observable<BaseResponse> markAllMessagesRead(MessageReadRequest request) {
        return mRepositoryManager.obtainRetrofitService(AppointmentApi.class).clearImRecordByKey(request);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
