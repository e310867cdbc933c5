/*
 * Factory that supplies a PrescriptionDetailView by calling getView on the
 * PatientPrescriptionDetailModule it holds, each time get is called.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.PrescriptionDetailView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PatientPrescriptionDetailViewFactory implements Factory<PrescriptionDetailView> {
  private final PatientPrescriptionDetailModule module;

  public PatientPrescriptionDetailViewFactory(PatientPrescriptionDetailModule module) {
    this.module = module;
  }

  @Override
  public PrescriptionDetailView get() {
    // Delegates to the static method so the lookup and null check are written once.
    return provideView(module);
  }

  public static PatientPrescriptionDetailViewFactory create(PatientPrescriptionDetailModule module) {
    return new PatientPrescriptionDetailViewFactory(module);
  }

  public static PrescriptionDetailView provideView(PatientPrescriptionDetailModule instance) {
    // If getView returns null, checkNotNull throws a NullPointerException with this message, so
    // the null is never injected.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
