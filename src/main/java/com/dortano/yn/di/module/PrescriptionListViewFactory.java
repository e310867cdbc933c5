/*
 * Provides the PatientCaseListView2 that PrescriptionListModule returns from getComponent.
 * PrescriptionListFactory uses the same module type for the model binding.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.PatientCaseListView2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrescriptionListViewFactory implements Factory<PatientCaseListView2> {
  private final PrescriptionListModule module;
  
  public PrescriptionListViewFactory(PrescriptionListModule module) {
    this.module = module;
  }
  
  public static PrescriptionListViewFactory create(PrescriptionListModule module) {
    return new PrescriptionListViewFactory(module);
  }
  
  /**
   * A null from getComponent raises a NullPointerException rather than being handed on.
   */
  public static PatientCaseListView2 proxyProvidePatientCaseListView2(PrescriptionListModule instance) {
    return Preconditions.<PatientCaseListView2>checkNotNull(instance.getComponent(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public PatientCaseListView2 get() {
    return proxyProvidePatientCaseListView2(this.module);
  }
}
