/*
 * Produces the PatientGroupModel2 binding. It pulls a PatientSearchModel from the provider on each
 * get() and returns it through PatientSearchModule.bindModel, which keeps the same reference.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.PatientGroupModel2;
import com.dortano.yn.mvp.model.PatientSearchModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PatientSearchFactory implements Factory<PatientGroupModel2> {
  private final PatientSearchModule module;
  
  private final Provider<PatientSearchModel> modelProvider;
  
  public PatientSearchFactory(PatientSearchModule module, Provider<PatientSearchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }
  
  public static PatientSearchFactory create(PatientSearchModule module, Provider<PatientSearchModel> modelProvider) {
    return new PatientSearchFactory(module, modelProvider);
  }
  
  /**
   * A null model reaches checkNotNull unchanged and throws. Any non-null model comes back as the
   * same object, typed as PatientGroupModel2.
   */
  public static PatientGroupModel2 proxyProvidePatientSearch(PatientSearchModule instance, PatientSearchModel model) {
    return Preconditions.<PatientGroupModel2>checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public PatientGroupModel2 get() {
    return proxyProvidePatientSearch(this.module, this.modelProvider.get());
  }
}
