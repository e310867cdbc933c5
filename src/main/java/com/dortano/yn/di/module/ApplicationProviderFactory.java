/*
 * Supplies a PrescriptionOrderView by reading the delegate of the held PrescriptionOrderModule
 * each time get is called.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.PrescriptionOrderView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationProviderFactory implements Factory<PrescriptionOrderView> {
  private final PrescriptionOrderModule module;

  public ApplicationProviderFactory(PrescriptionOrderModule module) {
    this.module = module;
  }

  @Override
  public PrescriptionOrderView get() {
    return provideApplication(module);
  }

  public static ApplicationProviderFactory create(PrescriptionOrderModule module) {
    return new ApplicationProviderFactory(module);
  }

  public static PrescriptionOrderView provideApplication(PrescriptionOrderModule instance) {
    // The delegate is read at call time rather than at construction, so each call sees whatever
    // getDelegate returns then; a null result throws NullPointerException.
    return Preconditions.checkNotNull(instance.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
