/*
 * Declares injection for PatientIndicateTestActivity through a builder that takes the app
 * component and an IndicatorDetailView.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.IndicatorDetailView;
import com.dortano.yn.mvp.ui.activity.PatientIndicateTestActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Injects PatientIndicateTestActivity.
 */
public interface PatientIndicateTestComponent {
    void inject(PatientIndicateTestActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(IndicatorDetailView module);

        PatientIndicateTestComponent build();

        /** The activity names the view setter view(..). */
        default Builder view(IndicatorDetailView module) {
            // Delegates to module, so view and module are two names for the same binding, and this
            // returns whatever builder module returns.
            return module(module);
        }
    }
}
