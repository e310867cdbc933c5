/*
 * Declares injection into a BloodFatActivity, with a builder that needs the app-level component
 * and an ActivityView before build returns the component.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.ActivityView;
import com.dortano.yn.mvp.ui.activity.BloodFatActivity;

public interface BloodFatComponent2 {

    void inject(BloodFatActivity activity);

    interface Builder{
        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        Builder activityView(ActivityView activityView);

        BloodFatComponent2 build();
    }
}
