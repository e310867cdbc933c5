/*
 * Declares injection of a DeviceScanActivity, plus a chainable builder that takes the AppComponent
 * and a ResetView before build().
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.ResetView;
import com.dortano.yn.mvp.ui.activity.DeviceScanActivity;

public interface DeviceScanComponent {

    void inject(DeviceScanActivity view);


    interface DeviceScanBuilder {

        DeviceScanBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        DeviceScanBuilder deviceScanModule(ResetView resetView);

        DeviceScanComponent build();

    }
}
