/*
 * Produces a MedicalApi by fetching a MyCommomDrugModel from the injected provider and passing it
 * through CommonDrugModule.bindCommonDrug, which hands the same object back under the MedicalApi
 * type.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.MedicalApi;
import com.dortano.yn.mvp.model.MyCommomDrugModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CommonDrugFactory implements Factory<MedicalApi> {
  private final CommonDrugModule module;

  private final Provider<MyCommomDrugModel> modelProvider;

  public CommonDrugFactory(CommonDrugModule module,
      Provider<MyCommomDrugModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MedicalApi get() {
    // The provider is queried on every get, so whether callers share one model depends on that
    // provider.
    return provideCommonDrug(module, modelProvider.get());
  }

  public static CommonDrugFactory create(CommonDrugModule module,
      Provider<MyCommomDrugModel> modelProvider) {
    return new CommonDrugFactory(module, modelProvider);
  }

  public static MedicalApi provideCommonDrug(CommonDrugModule instance,
      MyCommomDrugModel model) {
    // This check can only trip when the provider returned null, because the binding returns its
    // argument.
    return Preconditions.checkNotNull(instance.bindCommonDrug(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
