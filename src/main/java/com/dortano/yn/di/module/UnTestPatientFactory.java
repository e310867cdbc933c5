/*
 * Factory that supplies PatientApplyModel. It pulls an UnTestPatientModel from its provider and
 * passes it to UnTestPatientModule.provideUnTestPatient, which returns the same object typed as
 * the PatientApplyModel interface.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.PatientApplyModel;
import com.dortano.yn.mvp.model.UnTestPatientModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UnTestPatientFactory implements Factory<PatientApplyModel> {
  private final UnTestPatientModule module;

  /**
   * Supplies the concrete model; the provider's scope decides whether the model is shared between
   * get calls.
   */
  private final Provider<UnTestPatientModel> modelProvider;

  public UnTestPatientFactory(UnTestPatientModule module,
      Provider<UnTestPatientModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PatientApplyModel get() {
    // The model is resolved first, then re-typed by the module.
    return provideUnTestPatient(module, modelProvider.get());
  }

  public static UnTestPatientFactory create(UnTestPatientModule module,
      Provider<UnTestPatientModel> modelProvider) {
    return new UnTestPatientFactory(module, modelProvider);
  }

  public static PatientApplyModel provideUnTestPatient(UnTestPatientModule instance,
      UnTestPatientModel model) {
    // provideUnTestPatient hands back its argument unchanged, so only a null from the provider
    // makes checkNotNull throw its NullPointerException.
    return Preconditions.checkNotNull(instance.provideUnTestPatient(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
