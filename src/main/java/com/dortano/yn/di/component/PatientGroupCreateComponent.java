/*
 * Declares the injection contract for PatientGroupCreateActivity. Its builder takes an
 * EmptyStateView and the app-wide AppComponent, and build() returns the component whose inject
 * receives that activity.
 */
package com.dortano.yn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.dortano.yn.contract.EmptyStateView;
import com.dortano.yn.mvp.ui.activity.PatientGroupCreateActivity;

  public interface PatientGroupCreateComponent {
    void inject(PatientGroupCreateActivity activity);

    interface PatientGroupCreateComponentBuilder {

      PatientGroupCreateComponentBuilder module(EmptyStateView module);

      PatientGroupCreateComponentBuilder appComponent(AppComponent appComponent);

      PatientGroupCreateComponent build();
    }
  }
