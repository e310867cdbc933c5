/*
 * Injection contract for GlyhemActivity; the nested Builder takes the view through
 * repositoryModule(..), and view(..) is a default alias for it.
 */
package com.dortano.yn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.dortano.yn.contract.ActivityHostView3;
import com.dortano.yn.mvp.ui.activity.GlyhemActivity;

/**
 * Component of the glycated haemoglobin screen (GlyhemActivity), built by GlyhemComponentImpl.
 */
public interface GlyhemActivityComponent {

    void inject(GlyhemActivity activity);

    interface Builder {

        Builder appComponent(AppComponent appComponent);

        Builder repositoryModule(ActivityHostView3 view);

        /**
         * Forwards to repositoryModule, so an implementation needs no separate view setter.
         */
        default Builder view(ActivityHostView3 view) {
            return repositoryModule(view);
        }

        GlyhemActivityComponent build();
    }
}
