/*
 * Declares a single injection method for SelectHospitalActivity, with no builder.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.activity.SelectHospitalActivity;

public interface SelectHospitalComponent2 {
  void inject(SelectHospitalActivity activity);
}
