/*
 * Declares injection of a settingActivity, plus a chainable Builder contract that takes a
 * VersionView and an AppComponent before building the component.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.VersionView;
import com.dortano.yn.mvp.ui.activity.settingActivity;

public interface SettingComponent {

    void inject(settingActivity settingActivity);

    interface Builder {

        Builder module(VersionView module);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        SettingComponent build();
    }

}
