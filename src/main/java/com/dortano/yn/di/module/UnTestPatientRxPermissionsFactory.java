/*
 * Factory that builds an RxPermissions for a PatientApplyView. It takes the view from its provider
 * on each get and hands it to the static UnTestPatientModule.provideRxPermissions, which wraps the
 * view's activity after casting it to FragmentActivity.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.PatientApplyView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UnTestPatientRxPermissionsFactory implements Factory<RxPermissions> {
  /**
   * Only a view provider is held, because the provide method it calls is static.
   */
  private final Provider<PatientApplyView> viewProvider;

  public UnTestPatientRxPermissionsFactory(Provider<PatientApplyView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }

  public static UnTestPatientRxPermissionsFactory create(Provider<PatientApplyView> viewProvider) {
    return new UnTestPatientRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(PatientApplyView view) {
    // A ClassCastException from the cast inside provideRxPermissions propagates out of this call
    // unchanged; a null result is turned into a NullPointerException.
    return Preconditions.checkNotNull(UnTestPatientModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
