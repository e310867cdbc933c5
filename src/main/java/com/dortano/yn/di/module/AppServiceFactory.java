/*
 * Supplies an AlarmView by reading the delegate of the PatientSelectModule it holds, on each get
 * call.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.AlarmView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppServiceFactory implements Factory<AlarmView> {
  /**
   * The module is kept for the factory's lifetime, so every get call reads the delegate from this
   * one instance.
   */
  private final PatientSelectModule component;

  public AppServiceFactory(PatientSelectModule component) {
    this.component = component;
  }

  @Override
  public AlarmView get() {
    return provideAppService(component);
  }

  public static AppServiceFactory create(PatientSelectModule component) {
    return new AppServiceFactory(component);
  }

  public static AlarmView provideAppService(PatientSelectModule instance) {
    return Preconditions.checkNotNull(instance.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
