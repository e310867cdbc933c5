/*
 * Declares how an AddIndicateTestPatientActivity is injected, with a builder that takes a
 * PatientManageView and the app-level AppComponent before build().
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.PatientManageView;
import com.dortano.yn.mvp.ui.activity.AddIndicateTestPatientActivity;

public interface AddIndicateTestPatientComponent {
  void inject(AddIndicateTestPatientActivity addIndicateTestPatientActivity);

  interface Builder {
    Builder view(PatientManageView patientmanageview);

    Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

    AddIndicateTestPatientComponent build();
  }
}
