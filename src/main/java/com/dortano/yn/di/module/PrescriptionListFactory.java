/*
 * Supplies PatientCaseListModel2. get() takes a PrescriptionListModel from its provider, hands it
 * to PrescriptionListModule.providePrescriptionList, and refuses a null result. What that method
 * returns for the model is decided in the module; this class only orders the lookup and the check.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.PatientCaseListModel2;
import com.dortano.yn.mvp.model.PrescriptionListModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PrescriptionListFactory implements Factory<PatientCaseListModel2> {
  private final PrescriptionListModule module;
  
  private final Provider<PrescriptionListModel> modelProvider;
  
  public PrescriptionListFactory(PrescriptionListModule module, Provider<PrescriptionListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }
  
  public static PrescriptionListFactory create(PrescriptionListModule module, Provider<PrescriptionListModel> modelProvider) {
    return new PrescriptionListFactory(module, modelProvider);
  }
  
  /**
   * Static, so the same provision can run with an explicit module and model instead of a factory
   * instance.
   */
  public static PatientCaseListModel2 proxyProvidePrescriptionList(PrescriptionListModule instance, PrescriptionListModel model) {
    return Preconditions.<PatientCaseListModel2>checkNotNull(instance.providePrescriptionList(model), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public PatientCaseListModel2 get() {
    return proxyProvidePrescriptionList(this.module, this.modelProvider.get());
  }
}
