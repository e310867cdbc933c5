package com.dortano.yn.di.component;

import com.dortano.yn.contract.HealthServiceView;
import com.dortano.yn.mvp.ui.fragment.PatientChatFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * Injects PatientChatFragment; the builder takes a HealthServiceView and the app component.
 */
public interface FragmentComponent {
    void inject(PatientChatFragment fragment);

    interface Builder {
        /**
         * Despite its name, module(..) takes the HealthServiceView for the fragment, not a module
         * object.
         */
        Builder module(HealthServiceView view);

        Builder appComponent(AppComponent appComponent);

        FragmentComponent build();
    }
}
