/*
 * Declares a single injection method for PrescriptionListActivity, with no builder.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.activity.PrescriptionListActivity;

public interface PrescriptionListComponent2 {
  void inject(PrescriptionListActivity activity);
}
