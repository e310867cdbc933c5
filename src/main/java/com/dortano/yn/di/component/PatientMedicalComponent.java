/*
 * Declares injection of a PatientMedicalFragment and the builder contract through which a
 * MedicalPlanView and an AppComponent are supplied; each setter returns the builder for chaining.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.MedicalPlanView;
import com.dortano.yn.mvp.ui.fragment.PatientMedicalFragment;

public interface PatientMedicalComponent {
    void inject(PatientMedicalFragment fragment);

    interface PatientMedicalComponentBuilder {
        PatientMedicalComponentBuilder setModule(MedicalPlanView view);

        PatientMedicalComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        PatientMedicalComponent build();
    }
}
