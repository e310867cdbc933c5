/*
 * View side of the patient control-indicator screen.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.PatientBloodControlResponse;

public interface BloodControlView extends IView {
    void showBloodControl(PatientBloodControlResponse bloodControlResponse);

    /**
     * Takes no argument, so the outcome of the save is not passed to the view.
     */
    void finishSave();
}
