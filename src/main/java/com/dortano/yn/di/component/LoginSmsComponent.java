/*
 * Declares the single injection target, LoginSmsActivity, that an implementing component fills.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.activity.LoginSmsActivity;

public interface LoginSmsComponent {
  void inject(LoginSmsActivity activity);
}
