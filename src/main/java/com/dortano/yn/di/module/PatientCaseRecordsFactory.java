/*
 * Supplies PatientCasesPageModelAlt. Each get() takes a PatientCaseRecordsModel from its provider
 * and passes it through PatientCaseRecordsModule.bindModel, which returns the same object as the
 * interface. The module is fixed when the factory is built, and the model is looked up anew on
 * each call.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.PatientCasesPageModelAlt;
import com.dortano.yn.mvp.model.PatientCaseRecordsModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PatientCaseRecordsFactory implements Factory<PatientCasesPageModelAlt> {
  private final PatientCaseRecordsModule module;
  
  private final Provider<PatientCaseRecordsModel> modelProvider;
  
  public PatientCaseRecordsFactory(PatientCaseRecordsModule module, Provider<PatientCaseRecordsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }
  
  public static PatientCaseRecordsFactory create(PatientCaseRecordsModule module, Provider<PatientCaseRecordsModel> modelProvider) {
    return new PatientCaseRecordsFactory(module, modelProvider);
  }
  
  /**
   * Static form of the provision, usable with an explicit module and model. A null model ends in a
   * NullPointerException, because bindModel returns its argument unchanged.
   */
  public static PatientCasesPageModelAlt proxyProvidePatientCaseRecords(PatientCaseRecordsModule instance, PatientCaseRecordsModel model) {
    return Preconditions.<PatientCasesPageModelAlt>checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public PatientCasesPageModelAlt get() {
    return proxyProvidePatientCaseRecords(this.module, this.modelProvider.get());
  }
}
