/*
 * Same single callback as PatientCasesPageView, but a separate type, so neither can stand in for
 * the other.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.PatientCasesPageResponse;

/**
 * <p>描述：血压病历列表</p>
 */
public interface PatientCasesPageViewAlt extends IView {
    void showPatientCasesPage(PatientCasesPageResponse patientCasesPageResponse);
}
