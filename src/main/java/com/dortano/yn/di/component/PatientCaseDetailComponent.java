/*
 * Declares one injection entry point, for PatientCaseDetailActivity, with no builder.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.activity.PatientCaseDetailActivity;

public interface PatientCaseDetailComponent {

  void inject(PatientCaseDetailActivity activity);

}
