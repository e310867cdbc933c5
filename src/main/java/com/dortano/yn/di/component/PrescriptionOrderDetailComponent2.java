/*
 * Declares a single method for injecting a PrescriptionOrderDetailActivity; no builder here.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.activity.PrescriptionOrderDetailActivity;

public interface PrescriptionOrderDetailComponent2 {
  void inject(PrescriptionOrderDetailActivity prescriptionOrderDetailActivity);
}
