/*
 * Declares injection for ComplicationSelectActivity, and a Builder that takes an AppComponent and
 * a ViewMarkerB before build() returns the component.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.ViewMarkerB;
import com.dortano.yn.mvp.ui.activity.ComplicationSelectActivity;

public interface ComplicationSelectComponent {
  void inject(ComplicationSelectActivity activity);

  interface Builder {
    Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

    Builder module(ViewMarkerB module);

    ComplicationSelectComponent build();
  }
}
