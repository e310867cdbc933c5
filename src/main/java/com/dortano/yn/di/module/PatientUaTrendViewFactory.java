/*
 * Returns the BloodPressureView2 handed to the PatientUaTrendModule constructor, read through
 * getView on every get() call.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.BloodPressureView2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PatientUaTrendViewFactory implements Factory<BloodPressureView2> {
  private final PatientUaTrendModule module;

  public PatientUaTrendViewFactory(PatientUaTrendModule module) {
    this.module = module;
  }

  @Override
  public BloodPressureView2 get() {
    return providePatientUaTrendView(module);
  }

  public static PatientUaTrendViewFactory create(PatientUaTrendModule module) {
    return new PatientUaTrendViewFactory(module);
  }

  /**
   * If the module was built with a null view, the failure surfaces here as a NullPointerException
   * rather than at construction.
   */
  public static BloodPressureView2 providePatientUaTrendView(PatientUaTrendModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
