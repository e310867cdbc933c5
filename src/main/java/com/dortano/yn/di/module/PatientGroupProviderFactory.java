/*
 * Supplies the MarkerView held by a PatientGroupModule, read through getSource on each get call.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.MarkerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PatientGroupProviderFactory implements Factory<MarkerView> {
  private final PatientGroupModule module;

  public PatientGroupProviderFactory(PatientGroupModule module) {
    this.module = module;
  }

  @Override
  public MarkerView get() {
    return providePatientGroupSource(module);
  }

  public static PatientGroupProviderFactory create(PatientGroupModule module) {
    return new PatientGroupProviderFactory(module);
  }

  public static MarkerView providePatientGroupSource(PatientGroupModule instance) {
    // Since the module's view is set only in its constructor, every call yields the same view, or
    // throws NullPointerException each time if it was null.
    return Preconditions.checkNotNull(instance.getSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
