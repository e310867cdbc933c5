package com.dortano.yn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.dortano.yn.contract.AbnormalIndicatorView2;
import com.dortano.yn.mvp.ui.fragment.AbnormalIndicatorFragment;

/**
 * Injects the abnormal indicator tab of the follow-ups; the tab itself is bound as the view.
 */
public interface AbnormalIndicatorComponent {
    void inject(AbnormalIndicatorFragment fragment);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        /**
         * Named module, but it takes the view, which is bound as the view itself.
         */
        Builder module(AbnormalIndicatorView2 view);

        AbnormalIndicatorComponent build();
    }
}
