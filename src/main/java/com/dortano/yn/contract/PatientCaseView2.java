package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.DiagnosePageResponse;
import com.dortano.yn.mvp.model.entity.PatientCaseInfo;
import com.tencent.qcloud.tim.uikit.entity.InquiryDetailResponse;

/**
 * description 患者诊疗View
 */
public interface PatientCaseView2 extends IView {

    /**
     * 显示诊疗记录保存结果
     * @param result
     */
    void showPatientCaseSaved(PatientCaseInfo result);


    /**
     * Shows the inquiry record returned by PatientCaseModel3.fetchInquiryDetail.
     */
    void showInquiryDetail(InquiryDetailResponse detailResponse);

    /**
     * Dictionary data for the diagnosis page, built from type, importanceDegree and seriousState.
     */
    void showDiagnosePage(DiagnosePageResponse pageData);

    /** Loads the screen's data again. */
    void reloadData();

    /** Opens the screen the intent names. */
    void launchIntent(android.content.Intent intent);
}
