/*
 * Produces an RxPermissions on each get() by asking the view provider for an ActivityHostView and
 * handing it to the static provideRxPermissions of PatientBloodDetailModule. Because that method
 * is static, the factory holds no module instance, only the view provider.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.ActivityHostView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for the RxPermissions of PatientBloodDetailActivity, built from the host view.
 */
public final class PatientBloodDetailRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<ActivityHostView> viewProvider;

  public PatientBloodDetailRxPermissionsFactory(Provider<ActivityHostView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static PatientBloodDetailRxPermissionsFactory create(Provider<ActivityHostView> viewProvider) {
    return new PatientBloodDetailRxPermissionsFactory(viewProvider);
  }

  @Override
  public RxPermissions get() {
    // A null result throws NullPointerException with this message; every call asks the view
    // provider again.
    return Preconditions.checkNotNull(PatientBloodDetailModule.provideRxPermissions(viewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
