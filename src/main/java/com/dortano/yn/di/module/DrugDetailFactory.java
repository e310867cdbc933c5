/*
 * Produces a DrugDetailApi from a DrugModleDetailModel obtained through the injected provider,
 * passing it through DrugDetailModule.bindDrugDetail, which returns the same object under the
 * interface type.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.mvp.contract.DrugDetailApi;
import com.dortano.yn.mvp.model.DrugModleDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DrugDetailFactory implements Factory<DrugDetailApi> {
  private final DrugDetailModule module;

  private final Provider<DrugModleDetailModel> modelProvider;

  public DrugDetailFactory(DrugDetailModule module,
      Provider<DrugModleDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DrugDetailApi get() {
    // get pulls a model from the provider on each call rather than caching one.
    return provideDrugDetail(module, modelProvider.get());
  }

  public static DrugDetailFactory create(DrugDetailModule module,
      Provider<DrugModleDetailModel> modelProvider) {
    return new DrugDetailFactory(module, modelProvider);
  }

  public static DrugDetailApi provideDrugDetail(DrugDetailModule instance,
      DrugModleDetailModel model) {
    // bindDrugDetail returns its argument, so this throws only when the provider produced null.
    return Preconditions.checkNotNull(instance.bindDrugDetail(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
