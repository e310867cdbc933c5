/*
 * Factory that supplies a PatientApplyView by calling getComponent on the UnTestPatientModule it
 * holds, which returns the view the module was constructed with.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.PatientApplyView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UnTestPatientViewFactory implements Factory<PatientApplyView> {
  private final UnTestPatientModule module;

  public UnTestPatientViewFactory(UnTestPatientModule module) {
    this.module = module;
  }

  @Override
  public PatientApplyView get() {
    // Delegates to the static method, where the null check is applied.
    return provideView(module);
  }

  public static UnTestPatientViewFactory create(UnTestPatientModule module) {
    return new UnTestPatientViewFactory(module);
  }

  public static PatientApplyView provideView(UnTestPatientModule instance) {
    // If the module was given a null view, getComponent returns null and checkNotNull throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getComponent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
