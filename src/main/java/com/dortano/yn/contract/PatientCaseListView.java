/*
 * View callback for a page of patient cases, with the same shape as PatientCasesView.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.PatientCasesPageResponse;

public interface PatientCaseListView extends IView {

    void showPatientCasesPage(PatientCasesPageResponse response);
}
