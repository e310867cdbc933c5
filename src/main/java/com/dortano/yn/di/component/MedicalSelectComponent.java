/*
 * Declares injection of MedicalSelectActivity and a chainable builder that takes the app-level
 * AppComponent and a ProfileView, then builds the component.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.ProfileView;
import com.dortano.yn.mvp.ui.activity.MedicalSelectActivity;

public interface MedicalSelectComponent {

  void inject(MedicalSelectActivity activity);

  interface Builder {

    MedicalSelectComponent.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

    MedicalSelectComponent.Builder module(
        ProfileView view);

    MedicalSelectComponent build();
  }
}
