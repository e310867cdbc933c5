/*
 * Model contract for patient-side data: inquiry detail for a CommonRequest, a page of system
 * messages for a CommonPageRequest, and PatientInfo for a code string. The inquiry detail type
 * comes from the tim.uikit entity package, not from this app's entity package.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.CommonPageRequest;
import com.dortano.yn.mvp.model.entity.CommonRequest;
import com.dortano.yn.mvp.model.entity.PatientInfo;
import com.dortano.yn.mvp.model.entity.SystemMsgResponse;
import com.tencent.qcloud.tim.uikit.entity.InquiryDetailResponse;

import io.reactivex.Observable;

public interface PatientModel extends IModel {

    Observable<BaseResponse<InquiryDetailResponse>> getInquiryDetail(CommonRequest commonRequest);

    Observable<SystemMsgResponse> getSystemMessages(CommonPageRequest commonPageRequest);

    Observable<BaseResponse<PatientInfo>> getPatientInfo(String code);
}
