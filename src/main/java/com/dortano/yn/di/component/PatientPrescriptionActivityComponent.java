package com.dortano.yn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.dortano.yn.contract.PatientPrescriptionView2;
import com.dortano.yn.mvp.ui.activity.PatientPrescriptionActivity;

/**
 * Injects a patient's health prescriptions screen; the screen itself is bound as the view.
 */
public interface PatientPrescriptionActivityComponent {
    /**
     * Fills the activity's injected members from the builder's inputs.
     */
    void inject(PatientPrescriptionActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        /**
         * Takes the view as PatientPrescriptionView2, even though the setter is named activity.
         */
        Builder activity(PatientPrescriptionView2 view);

        PatientPrescriptionActivityComponent build();
    }
}
