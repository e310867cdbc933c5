package com.dortano.yn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.dortano.yn.contract.PrescriptionEffectView;
import com.dortano.yn.mvp.ui.activity.PresEffectiveMethodActivity;

/**
 * Injects the screen of how prescriptions take effect; the screen itself is bound as the view.
 */
public interface PresEffectiveMethodComponent {
    /**
     * Fills the activity's injected members from the builder's inputs.
     */
    void inject(PresEffectiveMethodActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        /**
         * Takes the screen as its PrescriptionEffectView binding.
         */
        Builder view(PrescriptionEffectView view);

        PresEffectiveMethodComponent build();
    }
}
