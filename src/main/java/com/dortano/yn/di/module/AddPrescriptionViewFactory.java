/*
 * Supplies a DiagnosisView by asking the AddPrescriptionModule for its getComponent result on
 * every get() call. The factory keeps no instance, and a null result is rejected with a
 * NullPointerException carrying the message shown.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.DiagnosisView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddPrescriptionViewFactory implements Factory<DiagnosisView> {
  private final AddPrescriptionModule module;

  public AddPrescriptionViewFactory(AddPrescriptionModule module) {
    this.module = module;
  }

  @Override
  public DiagnosisView get() {
    return provideAddPrescriptionView(module);
  }

  public static AddPrescriptionViewFactory create(AddPrescriptionModule module) {
    return new AddPrescriptionViewFactory(module);
  }

  /**
   * This is static so a caller holding only the module can provision without a factory;
   * checkNotNull returns the value unchanged when it is non-null.
   */
  public static DiagnosisView provideAddPrescriptionView(AddPrescriptionModule instance) {
    return Preconditions.checkNotNull(instance.getComponent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
