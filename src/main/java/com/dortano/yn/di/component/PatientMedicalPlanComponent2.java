/*
 * Declares injection for PatientMedicalPlanFragment, and a Builder taking an AppComponent and a
 * MedicalPlanView2 module before build() returns the component.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.MedicalPlanView2;
import com.dortano.yn.mvp.ui.fragment.PatientMedicalPlanFragment;

public interface PatientMedicalPlanComponent2 {
  void inject(PatientMedicalPlanFragment fragment);

  interface Builder {
    Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

    Builder module(MedicalPlanView2 module);

    PatientMedicalPlanComponent2 build();
  }
}
