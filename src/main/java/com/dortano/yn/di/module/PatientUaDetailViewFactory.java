/*
 * Returns the ActivityView3 held by a PatientUaDetailModule on every get(), which is the view
 * passed to that module's constructor.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.ActivityView3;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PatientUaDetailViewFactory implements Factory<ActivityView3> {
  private final PatientUaDetailModule module;

  public PatientUaDetailViewFactory(PatientUaDetailModule module) {
    this.module = module;
  }

  public static PatientUaDetailViewFactory create(PatientUaDetailModule module) {
    return new PatientUaDetailViewFactory(module);
  }

  public static ActivityView3 proxyProvideView(PatientUaDetailModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ActivityView3 get() {
    return proxyProvideView(module);
  }
}
