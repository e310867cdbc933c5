/*
 * Declares an injector for FollowUpRuleSettingActivity, with a Builder that takes a
 * FollowUpRuleView2 and an AppComponent through setters before build().
 */
package com.dortano.yn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.dortano.yn.contract.FollowUpRuleView2;
import com.dortano.yn.mvp.ui.activity.FollowUpRuleSettingActivity;

public interface FollowUpRuleSettingComponent2 {
    void inject(FollowUpRuleSettingActivity activity);

    interface Builder {
        Builder setView(FollowUpRuleView2 view);
        Builder setAppComponent(AppComponent appComponent);

        FollowUpRuleSettingComponent2 build();
    }
}
