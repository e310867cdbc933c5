/*
 * Supplies the PatientCasesPageView stored in an InspectionRecordModule, reading it via getSource
 * on every get call.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.PatientCasesPageView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InspectionRecordProviderFactory implements Factory<PatientCasesPageView> {
  private final InspectionRecordModule module;

  public InspectionRecordProviderFactory(InspectionRecordModule module) {
    this.module = module;
  }

  @Override
  public PatientCasesPageView get() {
    return provideInspectionRecordSource(module);
  }

  public static InspectionRecordProviderFactory create(InspectionRecordModule module) {
    return new InspectionRecordProviderFactory(module);
  }

  public static PatientCasesPageView provideInspectionRecordSource(InspectionRecordModule instance) {
    // The module sets its view only in its constructor, so each call returns the same object, or
    // throws NullPointerException every time if that view is null.
    return Preconditions.checkNotNull(instance.getSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
