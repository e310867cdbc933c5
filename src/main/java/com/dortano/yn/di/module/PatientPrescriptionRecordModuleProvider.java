/*
 * Provides the PatientPrescriptionView from PatientPrescriptionRecordModule.getComponent. The view
 * is read again on every get(), so this class caches nothing and only adds the null check.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.PatientPrescriptionView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PatientPrescriptionRecordModuleProvider implements Factory<PatientPrescriptionView> {
  private final PatientPrescriptionRecordModule module;
  
  public PatientPrescriptionRecordModuleProvider(PatientPrescriptionRecordModule module) {
    this.module = module;
  }
  
  public static PatientPrescriptionRecordModuleProvider create(PatientPrescriptionRecordModule module) {
    return new PatientPrescriptionRecordModuleProvider(module);
  }
  
  /**
   * Null from the module is not passed on: checkNotNull throws a NullPointerException with the
   * message shown. A non-null view is returned as the module gave it.
   */
  public static PatientPrescriptionView proxyProvidePatientPrescriptionView(PatientPrescriptionRecordModule instance) {
    return Preconditions.<PatientPrescriptionView>checkNotNull(instance.getComponent(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public PatientPrescriptionView get() {
    return proxyProvidePatientPrescriptionView(this.module);
  }
}
