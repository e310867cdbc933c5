/*
 * View contract for patient data: showInquiryDetailWithId passes an id string alongside the
 * inquiry detail, and the other methods show system messages and PatientInfo.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.PatientInfo;
import com.dortano.yn.mvp.model.entity.SystemMsgResponse;
import com.tencent.qcloud.tim.uikit.entity.InquiryDetailResponse;

public interface PatientView extends IView {

    void showInquiryDetailWithId(InquiryDetailResponse response, String id);

    void showSystemMessages(SystemMsgResponse response);

    void showPatientInfo(PatientInfo response);

}
