/*
 * View contract with one method, which receives the patient info response.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.PatientInfoResponse;

public interface PatientInfoView extends IView {
    void showPatientInfo(PatientInfoResponse patientInfoResponse);
}
