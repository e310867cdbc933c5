package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.activity.MainActivity;

/**
 * Injects MainActivity; built by MainComponentImpl.builder().
 */
public interface MainActivityComponent {
  /**
   * Accepts the concrete MainActivity, so call it with that instance.
   */
  void inject(MainActivity mainActivity);
}
