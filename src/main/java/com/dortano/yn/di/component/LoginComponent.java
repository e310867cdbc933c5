/*
 * Declares one injection method for LoginActivity; no builder is declared.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.activity.LoginActivity;

public interface LoginComponent {
  void inject(LoginActivity loginActivity);
}
