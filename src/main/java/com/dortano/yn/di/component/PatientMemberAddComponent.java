/*
 * Declares injection for PatientMemberAddActivity, plus a chaining builder that receives the
 * AppComponent and a GroupPatientView before build().
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.GroupPatientView;
import com.dortano.yn.mvp.ui.activity.PatientMemberAddActivity;

public interface PatientMemberAddComponent {
  void inject(PatientMemberAddActivity patientMemberAddActivity);

  interface Builder {
    Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

    Builder module(GroupPatientView groupview);

    PatientMemberAddComponent build();
  }
}
