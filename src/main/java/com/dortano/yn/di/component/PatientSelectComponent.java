/*
 * Declares one injection entry point, for PatientSelectActivity, with no builder.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.activity.PatientSelectActivity;

public interface PatientSelectComponent {

  void inject(PatientSelectActivity activity);
}
