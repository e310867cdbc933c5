/*
 * Injection contract for DeviceDetailActivity, returned by DeviceDetailComponentBuilder.build().
 */
package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.activity.DeviceDetailActivity;

/**
 * Injects DeviceDetailActivity.
 */
public interface DeviceDetailComponent2 {
    void inject(DeviceDetailActivity activity);
}
