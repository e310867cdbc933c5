/*
 * View contract for an inquiry detail screen: besides the detail and a raw BaseResponse, it
 * declares separate callbacks for finishing, refund, submission, refresh completion, errors and
 * toast text.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.tencent.qcloud.tim.uikit.entity.InquiryDetailResponse;

public interface InquiryView extends IView {

    void showInquiryDetail(InquiryDetailResponse response);

    void showResponse(BaseResponse<Object> baseResponse);

    void onInquiryFinished();

    void onRefundApplied();

    void showError();

    void onRefreshComplete();

    void showToast(String msg);

    void onSubmitSuccess();

}
