/*
 * View contract with one callback that receives a whole page of a patient's prescriptions.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.PatientPrescriptionPageResponse;

public interface PatientPrescriptionView extends IView{
    void showPatientPrescriptions(PatientPrescriptionPageResponse prescriptionPageResponse);
}
