/*
 * View contract that receives IM group info and inquiry detail.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.IMGroupInfoResponse;
import com.tencent.qcloud.tim.uikit.entity.InquiryDetailResponse;

public interface ImGroupView extends IView{
    //显示信息
    void showImGroupInfo(IMGroupInfoResponse imGroupInfoResponse);
    /**
     * The inquiry id is passed beside the detail object as its own argument.
     */
    void showInquiryDetail(InquiryDetailResponse inquiryDetailResponse, String inuiryId);
}
