/*
 * Produces a PatientApplyModel2 by fetching a ReceivePatientModel from the injected provider and
 * passing it through ReceivePatientModule.bindReceivePatient, which returns that same object under
 * the PatientApplyModel2 type.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.PatientApplyModel2;
import com.dortano.yn.mvp.model.ReceivePatientModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReceivePatientPresenterFactory implements Factory<PatientApplyModel2> {
  private final ReceivePatientModule module;

  private final Provider<ReceivePatientModel> modelProvider;

  public ReceivePatientPresenterFactory(ReceivePatientModule module,
      Provider<ReceivePatientModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PatientApplyModel2 get() {
    // The provider is asked again on every get, so this factory never caches a model and reuse
    // depends on the provider.
    return provideReceivePatientPresenter(module, modelProvider.get());
  }

  public static ReceivePatientPresenterFactory create(ReceivePatientModule module,
      Provider<ReceivePatientModel> modelProvider) {
    return new ReceivePatientPresenterFactory(module, modelProvider);
  }

  public static PatientApplyModel2 provideReceivePatientPresenter(ReceivePatientModule instance,
      ReceivePatientModel model) {
    // The identity binding means this check fails only for a null model from the provider.
    return Preconditions.checkNotNull(instance.bindReceivePatient(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
