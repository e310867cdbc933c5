/*
 * View contract for the home screen. It receives a patient application, an inquiry detail, the
 * doctor info, version info and parameter values. Several of these match the payloads of
 * HomeModel3.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.DocBaseInfoResponse;
import com.dortano.yn.mvp.model.entity.HomeResponse;
import com.dortano.yn.mvp.model.entity.ParamKeyResponse;
import com.dortano.yn.mvp.model.entity.VersionResponse;
import com.tencent.qcloud.tim.uikit.entity.InquiryDetailResponse;

import java.util.List;

public interface HomeView2 extends IView {

    void showPatientApply(HomeResponse.PatientApply patientApply);

    /**
     * The flag string is passed along with the detail and goes to the view unchanged.
     */
    void showInquiryDetail(InquiryDetailResponse inquiryDetailResponse, String flag);

    /**
     * The boolean is passed in by the caller together with the doctor info.
     */
    void showDocInfoWithFlag(DocBaseInfoResponse docBaseInfoResponse, boolean cache);

    void showVersion(VersionResponse versionResponse);

    void showParamKeys(List<ParamKeyResponse> paramKeyResponses);
}
