/*
 * Declares one injection method for FollowUpRecordsFragment, with no builder.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.activity.FollowUpRecordsFragment;

public interface FollowUpRecordsComponent {
  void inject(FollowUpRecordsFragment followUpRecordsActivity);
}
