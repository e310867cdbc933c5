/*
 * Declares a single injection method for InspectDetailActivity, with no builder.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.activity.InspectDetailActivity;

public interface InspectDetailComponent2 {
  void inject(InspectDetailActivity activity);
}
