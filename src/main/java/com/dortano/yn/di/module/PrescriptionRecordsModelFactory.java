/*
 * Supplies a PrescriptionRecordsApi by fetching a PrescriptionRecordsModel from the provider and
 * running it through PrescriptionRecordsModule.bindModel, which gives back the same reference.
 * Construction, directly or through create, only stores the module and provider; the provider is
 * consulted on each get(), so whether models are shared rests with it. A null binding result
 * raises NullPointerException with the @Provides message.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.PrescriptionRecordsApi;
import com.dortano.yn.mvp.model.PrescriptionRecordsModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PrescriptionRecordsModelFactory implements Factory<PrescriptionRecordsApi> {
  private final PrescriptionRecordsModule module;

  private final Provider<PrescriptionRecordsModel> modelProvider;

  public PrescriptionRecordsModelFactory(
        PrescriptionRecordsModule module,
        Provider<PrescriptionRecordsModel> modelProvider
  ) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static PrescriptionRecordsModelFactory create(PrescriptionRecordsModule module,
      Provider<PrescriptionRecordsModel> modelProvider) {
    return new PrescriptionRecordsModelFactory(module, modelProvider);
  }

  public static PrescriptionRecordsApi proxyProvideModel(PrescriptionRecordsModule instance,
      PrescriptionRecordsModel model) {
    return Preconditions.checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PrescriptionRecordsApi get() {
    return proxyProvideModel(module, modelProvider.get());
  }
}
