/*
 * Declares the single injection target, AddPatientActivity, that an implementing component fills.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.activity.AddPatientActivity;

public interface AddPatientComponent {
  void inject(AddPatientActivity activity);
}
