/*
 * Supplies the PatientCaseView2 stored in an AddPatientCaseModule, reading it through getSource on
 * each request.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.PatientCaseView2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddPatientCaseProviderFactory implements Factory<PatientCaseView2> {
  private final AddPatientCaseModule module;

  public AddPatientCaseProviderFactory(AddPatientCaseModule module) {
    this.module = module;
  }

  @Override
  public PatientCaseView2 get() {
    return provideAddPatientCaseSource(module);
  }

  public static AddPatientCaseProviderFactory create(AddPatientCaseModule module) {
    return new AddPatientCaseProviderFactory(module);
  }

  public static PatientCaseView2 provideAddPatientCaseSource(AddPatientCaseModule instance) {
    // A module constructed with a null view makes every get call fail here with
    // NullPointerException instead of returning null.
    return Preconditions.checkNotNull(instance.getSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
