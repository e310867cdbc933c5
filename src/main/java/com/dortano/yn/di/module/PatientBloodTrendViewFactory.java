/*
 * Supplies a BloodTrendView by asking PatientBloodTrendModule.getComponent on every get() call.
 * The factory caches nothing, and a null return raises a NullPointerException.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.BloodTrendView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PatientBloodTrendViewFactory implements Factory<BloodTrendView> {
  private final PatientBloodTrendModule module;

  public PatientBloodTrendViewFactory(PatientBloodTrendModule module) {
    this.module = module;
  }

  @Override
  public BloodTrendView get() {
    return providePatientBloodTrendView(module);
  }

  public static PatientBloodTrendViewFactory create(PatientBloodTrendModule module) {
    return new PatientBloodTrendViewFactory(module);
  }

  /**
   * Static so a caller holding just the module can provision; a non-null value is returned as is.
   */
  public static BloodTrendView providePatientBloodTrendView(PatientBloodTrendModule instance) {
    return Preconditions.checkNotNull(instance.getComponent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
