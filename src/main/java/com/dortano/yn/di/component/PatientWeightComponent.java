/*
 * Declares the injection contract for PatientWeightFragment. Its builder takes a RecordsView and
 * the app-wide AppComponent, and build() returns the component whose inject receives the fragment.
 */
package com.dortano.yn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.dortano.yn.contract.RecordsView;
import com.dortano.yn.mvp.ui.fragment.PatientWeightFragment;

public interface PatientWeightComponent {
  void inject(PatientWeightFragment fragment);

  interface PatientWeightComponentBuilder {

    PatientWeightComponentBuilder module(RecordsView module);

    PatientWeightComponentBuilder appComponent(AppComponent appComponent);
    
    PatientWeightComponent build();
  }
}
