/*
 * Supplies a BloodView by calling getSource on the PatientBloodRecordModule held since
 * construction, once per get() call.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.BloodView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PatientBloodRecordViewFactory implements Factory<BloodView> {
  private final PatientBloodRecordModule module;

  public PatientBloodRecordViewFactory(PatientBloodRecordModule module) {
    this.module = module;
  }

  public static PatientBloodRecordViewFactory create(PatientBloodRecordModule module) {
    return new PatientBloodRecordViewFactory(module);
  }

  public static BloodView proxyProvideView(PatientBloodRecordModule instance) {
    return Preconditions.checkNotNull(instance.getSource(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BloodView get() {
    return proxyProvideView(module);
  }
}
