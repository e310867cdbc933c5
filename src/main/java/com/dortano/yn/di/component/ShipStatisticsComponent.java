/*
 * Declares the single injection target, ShipStatisticsActivity, that an implementing component
 * fills.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.activity.ShipStatisticsActivity;

public interface ShipStatisticsComponent {
  void inject(ShipStatisticsActivity activity);
}
