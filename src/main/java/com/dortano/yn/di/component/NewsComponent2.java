/*
 * Declares a single injection method for NewsActivity, with no builder.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.activity.NewsActivity;

public interface NewsComponent2 {
  void inject(NewsActivity activity);
}
