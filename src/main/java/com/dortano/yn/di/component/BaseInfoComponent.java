/*
 * Declares injection of BaseInfoActivity plus a chainable builder taking the app-level
 * AppComponent and a DocInfoView before build.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.DocInfoView;
import com.dortano.yn.mvp.ui.activity.BaseInfoActivity;

public interface BaseInfoComponent {

  void inject(BaseInfoActivity activity);

  interface Builder {

    Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

    Builder module(
        DocInfoView view);

    BaseInfoComponent build();
  }
}
