/*
 * Declares the contract for injecting PatAttrListActivity, with a builder that takes the
 * AppComponent and a PatAttrView2 before build().
 */
package com.dortano.yn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.dortano.yn.contract.PatAttrView2;
import com.dortano.yn.mvp.ui.activity.PatAttrListActivity;

/**
 * Component of the patient attribute picker (PatAttrListActivity).
 */
public interface PatAttrListComponent2 {
    void inject(PatAttrListActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        /**
         * Despite its name, this takes the screen's PatAttrView2.
         */
        Builder repositoryModule(PatAttrView2 view);

        PatAttrListComponent2 build();
    }
}
