/*
 * View contract that receives patient falloff data and is told when an unlock succeeds.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.PatientFalloffResponse;

public interface PatientFalloffView extends IView {

    void showPatientFalloff(PatientFalloffResponse patientFalloffResponse);

    void onUnlockSuccess();

}
