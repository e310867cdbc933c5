/*
 * Supplies an RxPermissions by taking a LoginView2 from the provider on every get() and passing it
 * to LoginSmsModule.provideRxPermissions. Each call repeats that delegation, and a null result
 * throws NullPointerException.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.LoginView2;
import com.tbruyelle.rxpermissions2.RxPermissions;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RxPermissionsActivityFactory implements Factory<RxPermissions> {
  private final Provider<LoginView2> provider;

  public RxPermissionsActivityFactory(Provider<LoginView2> provider) {
    this.provider = provider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(provider.get());
  }

  public static RxPermissionsActivityFactory create(Provider<LoginView2> provider) {
    return new RxPermissionsActivityFactory(provider);
  }

  /**
   * This is static so a caller holding only the view can provision without constructing a factory.
   */
  public static RxPermissions provideRxPermissions(LoginView2 view) {
    return Preconditions.checkNotNull(LoginSmsModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
