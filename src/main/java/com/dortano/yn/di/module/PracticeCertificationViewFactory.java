/*
 * Factory that supplies a PracticeUploadView by calling getView on the PracticeCertificationModule
 * it holds, on each get call.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.PracticeUploadView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PracticeCertificationViewFactory implements Factory<PracticeUploadView> {
  private final PracticeCertificationModule module;

  public PracticeCertificationViewFactory(PracticeCertificationModule module) {
    this.module = module;
  }

  @Override
  public PracticeUploadView get() {
    // No caching here: every get goes back to the module.
    return provideView(module);
  }

  public static PracticeCertificationViewFactory create(PracticeCertificationModule module) {
    return new PracticeCertificationViewFactory(module);
  }

  public static PracticeUploadView provideView(PracticeCertificationModule instance) {
    // A null from getView is rejected by checkNotNull, which throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
