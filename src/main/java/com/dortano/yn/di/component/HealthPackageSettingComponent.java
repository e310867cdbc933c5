/*
 * Declares injection of HealthPackageSettingActivity and a chainable builder that takes the
 * app-level AppComponent and a SystemSettingView before build.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.SystemSettingView;
import com.dortano.yn.mvp.ui.activity.HealthPackageSettingActivity;

public interface HealthPackageSettingComponent {

  void inject(HealthPackageSettingActivity activity);

  interface Builder {

    Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

    Builder module(
        SystemSettingView view);

    HealthPackageSettingComponent build();
  }
}
