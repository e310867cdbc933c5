/*
 * Hands out the LoginView stored in a LoginModule on each get(), which is the instance given to
 * the module's constructor.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.LoginView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginViewFactory implements Factory<LoginView> {
  private final LoginModule module;

  public LoginViewFactory(LoginModule module) {
    this.module = module;
  }

  public static LoginViewFactory create(LoginModule module) {
    return new LoginViewFactory(module);
  }

  public static LoginView proxyProvideView(LoginModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LoginView get() {
    return proxyProvideView(module);
  }
}
