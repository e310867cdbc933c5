package com.dortano.yn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.dortano.yn.contract.PatientCaseView;
import com.dortano.yn.mvp.ui.activity.FollowUpManagementActivity;

/**
 * Injects the follow-up management screen; the screen itself is bound as the view.
 */
public interface FollowUpManagementComponent {
    void inject(FollowUpManagementActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        /**
         * The screen passes itself here as the PatientCaseView.
         */
        Builder view(PatientCaseView view);

        /**
         * Call this after both appComponent(..) and view(..).
         */
        FollowUpManagementComponent build();
    }
}
