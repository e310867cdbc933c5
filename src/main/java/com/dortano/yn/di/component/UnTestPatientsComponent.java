/*
 * Declares one injection entry point, for UnTestPatientsActivity, with no builder.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.activity.UnTestPatientsActivity;

public interface UnTestPatientsComponent {

  void inject(UnTestPatientsActivity activity);
}
