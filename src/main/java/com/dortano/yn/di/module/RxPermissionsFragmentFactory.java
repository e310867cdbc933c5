/*
 * Supplies an RxPermissions built by OtherRecordsRxPermissionsModule from the OtherRecordsView the
 * provider returns. That module constructs with new, so each get() produces a distinct instance.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.OtherRecordsView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RxPermissionsFragmentFactory implements Factory<RxPermissions> {
  private final Provider<OtherRecordsView> provider;

  public RxPermissionsFragmentFactory(Provider<OtherRecordsView> provider) {
    this.provider = provider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(provider.get());
  }

  public static RxPermissionsFragmentFactory create(Provider<OtherRecordsView> provider) {
    return new RxPermissionsFragmentFactory(provider);
  }

  /**
   * The null check never trips, because new never yields null; an activity that is not a
   * FragmentActivity throws ClassCastException instead.
   */
  public static RxPermissions provideRxPermissions(OtherRecordsView view) {
    return Preconditions.checkNotNull(OtherRecordsRxPermissionsModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
