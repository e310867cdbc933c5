/*
 * Supplies a PatientCasesView2 taken from PrescriptionRecordModule.getSource, using the module
 * instance given to the constructor.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.PatientCasesView2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PatientFormViewFactory implements Factory<PatientCasesView2> {
  private final PrescriptionRecordModule module;

  public PatientFormViewFactory(PrescriptionRecordModule module) {
    this.module = module;
  }

  public static PatientFormViewFactory create(PrescriptionRecordModule module) {
    return new PatientFormViewFactory(module);
  }

  public static PatientCasesView2 proxyProvideView(PrescriptionRecordModule instance) {
    return Preconditions.checkNotNull(instance.getSource(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PatientCasesView2 get() {
    return proxyProvideView(module);
  }
}
