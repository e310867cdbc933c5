/*
 * Supplies the PatientApplyView2 stored in a ReceivePatientModule, reading it through getSource
 * whenever get is called.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.PatientApplyView2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReceivePatientProviderFactory implements Factory<PatientApplyView2> {
  private final ReceivePatientModule module;

  public ReceivePatientProviderFactory(ReceivePatientModule module) {
    this.module = module;
  }

  @Override
  public PatientApplyView2 get() {
    return provideReceivePatientSource(module);
  }

  public static ReceivePatientProviderFactory create(ReceivePatientModule module) {
    return new ReceivePatientProviderFactory(module);
  }

  public static PatientApplyView2 provideReceivePatientSource(ReceivePatientModule instance) {
    // The module sets its view only in the constructor, so all calls return one and the same view,
    // or all throw NullPointerException if it was null.
    return Preconditions.checkNotNull(instance.getSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
