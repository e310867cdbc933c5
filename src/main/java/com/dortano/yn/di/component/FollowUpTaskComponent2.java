package com.dortano.yn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.dortano.yn.contract.FollowUpView2;
import com.dortano.yn.mvp.ui.fragment.FollowUpTaskFragment;

/**
 * Injects the follow-up task tab; the tab itself is bound as the view.
 */
public interface FollowUpTaskComponent2 {
    void inject(FollowUpTaskFragment fragment);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        /**
         * The fragment passes itself as the FollowUpView2 that its presenter reports to.
         */
        Builder view(FollowUpView2 view);

        FollowUpTaskComponent2 build();
    }
}
