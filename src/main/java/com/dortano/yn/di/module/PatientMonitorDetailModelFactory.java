/*
 * Supplies an AbnormalIndicatorApi by obtaining a PatientMonitorDetialModel from its provider and
 * binding it with PatientMonitorDetailModule.bindModel, which returns that model unchanged. The
 * module reference is fixed at construction while the model is fetched on each get(), so instance
 * sharing is decided by the provider. A null from the binding is turned into a
 * NullPointerException with the @Provides message instead of being returned.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.AbnormalIndicatorApi;
import com.dortano.yn.mvp.model.PatientMonitorDetialModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PatientMonitorDetailModelFactory implements Factory<AbnormalIndicatorApi> {
  private final PatientMonitorDetailModule module;

  private final Provider<PatientMonitorDetialModel> modelProvider;

  public PatientMonitorDetailModelFactory(
        PatientMonitorDetailModule module,
        Provider<PatientMonitorDetialModel> modelProvider
  ) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static PatientMonitorDetailModelFactory create(PatientMonitorDetailModule module,
      Provider<PatientMonitorDetialModel> modelProvider) {
    return new PatientMonitorDetailModelFactory(module, modelProvider);
  }

  public static AbnormalIndicatorApi proxyProvideModel(PatientMonitorDetailModule instance,
      PatientMonitorDetialModel model) {
    return Preconditions.checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AbnormalIndicatorApi get() {
    return proxyProvideModel(module, modelProvider.get());
  }
}
