/*
 * Produces a PatientGroupModel3 by fetching a PatientSelectsModel from the injected provider and
 * passing it through PatientSelectsModule.bindPatientSelects, which returns that same object under
 * the PatientGroupModel3 type.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.PatientGroupModel3;
import com.dortano.yn.mvp.model.PatientSelectsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PatientSelectsFactory implements Factory<PatientGroupModel3> {
  private final PatientSelectsModule module;

  private final Provider<PatientSelectsModel> modelProvider;

  public PatientSelectsFactory(PatientSelectsModule module,
      Provider<PatientSelectsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PatientGroupModel3 get() {
    // The model is fetched from the provider on each call, so instance sharing is decided by that
    // provider, not here.
    return providePatientSelects(module, modelProvider.get());
  }

  public static PatientSelectsFactory create(PatientSelectsModule module,
      Provider<PatientSelectsModel> modelProvider) {
    return new PatientSelectsFactory(module, modelProvider);
  }

  public static PatientGroupModel3 providePatientSelects(PatientSelectsModule instance,
      PatientSelectsModel model) {
    // An identity binding means this throws only when the provider yielded null.
    return Preconditions.checkNotNull(instance.bindPatientSelects(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
