/*
 * View contract with one callback that receives a PatientApplyResponse.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.PatientApplyResponse;

public interface PatientApplyView2 extends IView {
    void showPatientApply(PatientApplyResponse response);
}
