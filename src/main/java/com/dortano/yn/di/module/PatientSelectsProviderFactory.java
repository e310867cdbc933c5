/*
 * Supplies the PatientGroupView2 stored in a PatientSelectsModule, calling getSource each time get
 * runs.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.PatientGroupView2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PatientSelectsProviderFactory implements Factory<PatientGroupView2> {
  private final PatientSelectsModule module;

  public PatientSelectsProviderFactory(PatientSelectsModule module) {
    this.module = module;
  }

  @Override
  public PatientGroupView2 get() {
    return providePatientSelectsSource(module);
  }

  public static PatientSelectsProviderFactory create(PatientSelectsModule module) {
    return new PatientSelectsProviderFactory(module);
  }

  public static PatientGroupView2 providePatientSelectsSource(PatientSelectsModule instance) {
    // The view is returned unchanged; a module built with a null view makes every call throw
    // NullPointerException with this message rather than return null.
    return Preconditions.checkNotNull(instance.getSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
