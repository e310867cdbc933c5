/*
 * Supplies an RxPermissions built by RxPermissionsProvidesModule from the ActivityHostView3 the
 * provider returns. Because that module creates the object with new, each get() yields a separate
 * RxPermissions instance.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.ActivityHostView3;
import com.tbruyelle.rxpermissions2.RxPermissions;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RxPermissionsActivityProvidesFactory implements Factory<RxPermissions> {
  private final Provider<ActivityHostView3> provider;

  public RxPermissionsActivityProvidesFactory(Provider<ActivityHostView3> provider) {
    this.provider = provider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(provider.get());
  }

  public static RxPermissionsActivityProvidesFactory create(Provider<ActivityHostView3> provider) {
    return new RxPermissionsActivityProvidesFactory(provider);
  }

  /**
   * The checkNotNull here cannot fail, since a new expression is never null; a wrong activity type
   * fails earlier with ClassCastException.
   */
  public static RxPermissions provideRxPermissions(ActivityHostView3 view) {
    return Preconditions.checkNotNull(RxPermissionsProvidesModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
