/*
 * Factory that supplies ConsultModel2. On each get it takes a PatientCaseDetailModel from its
 * provider and passes it through PatientCaseDetailModule.providePatientCaseDetail, which returns
 * the same object typed as the contract.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.ConsultModel2;
import com.dortano.yn.mvp.model.PatientCaseDetailModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PatientCaseDetailFactory implements Factory<ConsultModel2> {
  private final PatientCaseDetailModule module;

  /**
   * The concrete model source; its scope decides whether repeated get calls see one shared model.
   */
  private final Provider<PatientCaseDetailModel> modelProvider;

  public PatientCaseDetailFactory(PatientCaseDetailModule module,
      Provider<PatientCaseDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ConsultModel2 get() {
    // The model must be resolved before the module method, which takes it as its argument.
    return providePatientCaseDetailService(module, modelProvider.get());
  }

  public static PatientCaseDetailFactory create(PatientCaseDetailModule module,
      Provider<PatientCaseDetailModel> modelProvider) {
    return new PatientCaseDetailFactory(module, modelProvider);
  }

  public static ConsultModel2 providePatientCaseDetailService(PatientCaseDetailModule instance,
      PatientCaseDetailModel model) {
    // providePatientCaseDetail hands back its argument, so this throws only when the provider
    // yields null.
    return Preconditions.checkNotNull(instance.providePatientCaseDetail(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
