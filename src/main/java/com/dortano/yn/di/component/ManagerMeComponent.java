package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.fragment.ManagerMeFragment;

/**
 * Injects the manager's "Me" tab; built by DaggerManagerMeComponent.builder().
 */
public interface ManagerMeComponent {
  /**
   * Accepts only the concrete ManagerMeFragment, so pass that fragment.
   */
  void inject(ManagerMeFragment fragment);
}
