/*
 * Supplies an RxPermissions instance by taking an ActivityHostView from the injected provider and
 * passing it to the static PatientBloodDetailModule.provideRxPermissions.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.ActivityHostView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RxPermissionsFactory3 implements Factory<RxPermissions> {
  private final Provider<ActivityHostView> provider;

  public RxPermissionsFactory3(Provider<ActivityHostView> provider) {
    this.provider = provider;
  }

  @Override
  public RxPermissions get() {
    // The host is fetched and provideRxPermissions is called again on every get, so reuse depends
    // on that method and the provider.
    return provideRxPermissions(provider.get());
  }

  public static RxPermissionsFactory3 create(Provider<ActivityHostView> provider) {
    return new RxPermissionsFactory3(provider);
  }

  public static RxPermissions provideRxPermissions(ActivityHostView host) {
    return Preconditions.checkNotNull(PatientBloodDetailModule.provideRxPermissions(host), "Cannot return null from a non-@Nullable @Provides method");
  }
}
