/*
 * Creates RxPermissions from a BloodPressureDetailContractView. get() takes the view from its
 * provider and passes it to the static BloodPressureDetailModule.provideRxPermissions, so no
 * module instance is held.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.BloodPressureDetailContractView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RxPermissionsFactory2 implements Factory<RxPermissions> {
  private final Provider<BloodPressureDetailContractView> activityProvider;
  
  public RxPermissionsFactory2(Provider<BloodPressureDetailContractView> activityProvider) {
    this.activityProvider = activityProvider;
  }
  
  public static RxPermissionsFactory2 create(Provider<BloodPressureDetailContractView> activityProvider) {
    return new RxPermissionsFactory2(activityProvider);
  }
  
  /**
   * Each call goes through the static module method again, and a null result throws a
   * NullPointerException. Whether a new RxPermissions comes back each time is up to that method.
   */
  public static RxPermissions proxyProvideRxPermissions(BloodPressureDetailContractView activity) {
    return Preconditions.<RxPermissions>checkNotNull(BloodPressureDetailModule.provideRxPermissions(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public RxPermissions get() {
    return proxyProvideRxPermissions(this.activityProvider.get());
  }
}
