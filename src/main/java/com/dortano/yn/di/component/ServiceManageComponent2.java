/*
 * Declares a single injection entry point for a ServiceManageActivity.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.activity.ServiceManageActivity;

public interface ServiceManageComponent2 {
    void inject(ServiceManageActivity serviceManageActivity);
}
