/*
 * Provides a UaDetailApi by drawing a PatientUaDetailModel from the provider and passing it to
 * PatientUaDetailModule.bindModel, which returns it unchanged. Each get() fetches a model again
 * while keeping the module given at construction. proxyProvideModel carries the binding and the
 * null check, throwing NullPointerException with the @Provides message if the result is null.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.UaDetailApi;
import com.dortano.yn.mvp.model.PatientUaDetailModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PatientUaDetailModelFactory implements Factory<UaDetailApi> {
  private final PatientUaDetailModule module;

  private final Provider<PatientUaDetailModel> modelProvider;

  public PatientUaDetailModelFactory(
        PatientUaDetailModule module,
        Provider<PatientUaDetailModel> modelProvider
  ) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static PatientUaDetailModelFactory create(PatientUaDetailModule module,
      Provider<PatientUaDetailModel> modelProvider) {
    return new PatientUaDetailModelFactory(module, modelProvider);
  }

  public static UaDetailApi proxyProvideModel(PatientUaDetailModule instance,
      PatientUaDetailModel model) {
    return Preconditions.checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UaDetailApi get() {
    return proxyProvideModel(module, modelProvider.get());
  }
}
