/*
 * Supplies an EmptyView through PatientMonitorModule.getComponent on every get(). Nothing is
 * stored here, and a null result raises NullPointerException.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.EmptyView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PatientMonitorViewFactory implements Factory<EmptyView> {
  private final PatientMonitorModule module;

  public PatientMonitorViewFactory(PatientMonitorModule module) {
    this.module = module;
  }

  @Override
  public EmptyView get() {
    return providePatientMonitorView(module);
  }

  public static PatientMonitorViewFactory create(PatientMonitorModule module) {
    return new PatientMonitorViewFactory(module);
  }

  /**
   * Static form of get() for callers that have the module but no factory.
   */
  public static EmptyView providePatientMonitorView(PatientMonitorModule instance) {
    return Preconditions.checkNotNull(instance.getComponent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
