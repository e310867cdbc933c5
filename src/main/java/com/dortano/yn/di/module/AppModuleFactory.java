/*
 * Supplies an ActivityHostView by asking the held PatientBloodDetailModule for its delegate on
 * each get call.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.ActivityHostView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModuleFactory implements Factory<ActivityHostView> {
  private final PatientBloodDetailModule module;

  public AppModuleFactory(PatientBloodDetailModule module) {
    this.module = module;
  }

  @Override
  public ActivityHostView get() {
    return provideAppModule(module);
  }

  public static AppModuleFactory create(PatientBloodDetailModule module) {
    return new AppModuleFactory(module);
  }

  public static ActivityHostView provideAppModule(PatientBloodDetailModule instance) {
    // Whatever getDelegate returns is passed through unchanged, except that null raises a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
