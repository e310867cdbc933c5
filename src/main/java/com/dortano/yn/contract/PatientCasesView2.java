/*
 * View contract with one callback that receives a PatientCasesPageResponse page.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.PatientCasesPageResponse;

public interface PatientCasesView2 extends IView {
    void showPatientCases(PatientCasesPageResponse response);
}
