package com.dortano.yn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.dortano.yn.contract.GroupActivityView;
import com.dortano.yn.mvp.ui.activity.PatientMedicalRecordActivity;

/**
 * Injects a patient's medication record screen; the screen itself is bound as the view.
 */
public interface PatientMedicalRecordComponent {
    /**
     * Fills the activity's injected members from the builder's inputs.
     */
    void inject(PatientMedicalRecordActivity activity);

    interface Builder {
        /**
         * Takes the screen as its GroupActivityView binding.
         */
        Builder view(GroupActivityView view);

        Builder appComponent(AppComponent appComponent);

        PatientMedicalRecordComponent build();
    }
}
