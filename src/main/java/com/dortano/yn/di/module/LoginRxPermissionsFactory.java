/*
 * Produces RxPermissions from a LoginView obtained through its Provider, delegating construction
 * to the static LoginModule.provideRxPermissions so no LoginModule instance is needed. Each get()
 * fetches the view again and builds a new RxPermissions object.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.LoginView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<LoginView> loginViewProvider;

  public LoginRxPermissionsFactory(Provider<LoginView> loginViewProvider) {
    this.loginViewProvider = loginViewProvider;
  }

  public static LoginRxPermissionsFactory create(Provider<LoginView> loginViewProvider) {
    return new LoginRxPermissionsFactory(loginViewProvider);
  }

  public static RxPermissions proxyProvideRxPermissions(LoginView instance) {
    return Preconditions.checkNotNull(LoginModule.provideRxPermissions(instance), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RxPermissions get() {
    return proxyProvideRxPermissions(loginViewProvider.get());
  }
}
