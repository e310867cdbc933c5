package com.dortano.yn.di.component;

import com.jess.arms.a.a.a_2;
import com.dortano.yn.contract.RecordsView;
import com.dortano.yn.mvp.ui.fragment.PatientWeightFragment;

/**
 * Declares injection for PatientWeightFragment; its builder takes a RecordsView and the app
 * component.
 */
public interface PatientWeightComponent {
  void inject(PatientWeightFragment fragment);

  interface PatientWeightComponentBuilder {

    PatientWeightComponentBuilder module(RecordsView module);

    PatientWeightComponentBuilder appComponent(a_2 appComponent);
    
    PatientWeightComponent build();
  }
}
