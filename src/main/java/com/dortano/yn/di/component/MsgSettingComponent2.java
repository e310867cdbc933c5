/*
 * Declares injection of a MsgSettingActivity, plus a chainable Builder contract that takes a
 * MsgSettingView2 and an AppComponent, then builds the component.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.MsgSettingView2;
import com.dortano.yn.mvp.ui.activity.MsgSettingActivity;

public interface MsgSettingComponent2 {

    void inject(MsgSettingActivity msgSettingActivity);

    interface Builder {

        Builder module(MsgSettingView2 module);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        MsgSettingComponent2 build();
    }


}
