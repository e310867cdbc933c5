/*
 * View contract that receives one page of patient cases as a PatientCasesPageResponse.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.PatientCasesPageResponse;

/**
 * <p>描述：血压病历列表</p>
 */
public interface PatientCasesPageView extends IView {
    void showPatientCasesPage(PatientCasesPageResponse patientCasesPageResponse);
}
