/*
 * Declares injection into a DailyRecordActivity; its builder takes the app-level component and a
 * DeviceManageView, and build then returns the component.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.DeviceManageView;
import com.dortano.yn.mvp.ui.activity.DailyRecordActivity;

public interface DailyRecordComponent {
    void inject(DailyRecordActivity activity);

    interface Builder {
        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        Builder deviceManageView(DeviceManageView deviceManageView);

        DailyRecordComponent build();

    }

}
