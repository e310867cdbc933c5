/*
 * Model contract for message actions, with each call returned as an RxJava Observable. It marks
 * one or all messages read, deletes a message by id, and sends several kinds of submission that
 * share CommonRequest. It also loads inquiry detail.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.CommonRequest;
import com.dortano.yn.mvp.model.entity.CommonResponse;
import com.dortano.yn.mvp.model.entity.MessageReadRequest;
import com.tencent.qcloud.tim.uikit.entity.InquiryDetailResponse;

import io.reactivex.Observable;

public interface MessageModel extends IModel{
    Observable<BaseResponse> markMessageRead(MessageReadRequest messageReadRequest);
    Observable<BaseResponse> markAllMessagesRead(MessageReadRequest messageReadRequest);
    Observable<BaseResponse<Object>> deleteMessage(String messageId);
    /**
     * Unlike the other submit methods, this one emits a CommonResponse rather than a BaseResponse.
     */
    Observable<CommonResponse> submitCommonResponse(CommonRequest commonRequest);
    /**
     * The submit methods from here through submitRefund take the same request type, so the method
     * called, not the request, picks the action.
     */
    Observable<BaseResponse> submitFeedback(CommonRequest commonRequest);
    Observable<BaseResponse> submitReport(CommonRequest commonRequest);
    Observable<BaseResponse> submitRating(CommonRequest commonRequest);
    Observable<BaseResponse> submitAppeal(CommonRequest commonRequest);
    Observable<BaseResponse> submitConsent(CommonRequest commonRequest);
    Observable<BaseResponse> submitRefund(CommonRequest commonRequest);

    /**
     * The detail type comes from the IM UI kit package; ImGroupView.showInquiryDetail receives the
     * same type.
     */
    Observable<BaseResponse<InquiryDetailResponse>> loadInquiryDetail(CommonRequest commonRequest);
}
