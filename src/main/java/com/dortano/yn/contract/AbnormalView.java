/*
 * View contract through which a screen receives the abnormal-patient response to display.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.PatientAbnormalResponse;

public interface AbnormalView extends IView {
    void showAbnormalPatients(PatientAbnormalResponse response);
}
