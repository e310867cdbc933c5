/*
 * Declares the injection contract for HealthServiceThreeFragment. Its builder takes a ViewContract
 * and the app-wide AppComponent, and build() returns the component whose inject receives that
 * fragment.
 */
package com.dortano.yn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.dortano.yn.contract.ViewContract;
import com.dortano.yn.mvp.ui.fragment.HealthServiceThreeFragment;

public interface HealthServiceThreeComponent {
  void inject(HealthServiceThreeFragment fragment);

  interface HealthServiceThreeComponentBuilder {

    HealthServiceThreeComponentBuilder module(ViewContract module);

    HealthServiceThreeComponentBuilder appComponent(AppComponent appComponent);
    
    HealthServiceThreeComponent build();
  }
}
