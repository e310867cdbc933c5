/*
 * Creates RxPermissions for a GroupActivityView drawn from its provider, delegating to the static
 * RxPermissionsModule2.provideRxPermissions so no module instance is held. Every get() fetches the
 * view again and yields a new RxPermissions.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.GroupActivityView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RxPermissionsFactory4 implements Factory<RxPermissions> {
  private final Provider<GroupActivityView> hostProvider;

  public RxPermissionsFactory4(Provider<GroupActivityView> hostProvider) {
    this.hostProvider = hostProvider;
  }

  public static RxPermissionsFactory4 create(Provider<GroupActivityView> hostProvider) {
    return new RxPermissionsFactory4(hostProvider);
  }

  /**
   * A cast failure inside provideRxPermissions propagates as ClassCastException before the null
   * check runs.
   */
  public static RxPermissions proxyProvideRxPermissions(GroupActivityView instance) {
    return Preconditions.checkNotNull(RxPermissionsModule2.provideRxPermissions(instance), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RxPermissions get() {
    return proxyProvideRxPermissions(hostProvider.get());
  }
}
