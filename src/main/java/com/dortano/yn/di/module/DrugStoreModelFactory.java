/*
 * Builds a ModelContractJ on each get() by pulling a DrugStoreModel from the injected Provider and
 * handing it to DrugStoreModule.bindModel, which returns that same object. The static
 * proxyProvideModel does the binding and the null check, so code already holding a module and a
 * model can use it without a factory instance. A null result throws NullPointerException.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.ModelContractJ;
import com.dortano.yn.mvp.model.DrugStoreModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DrugStoreModelFactory implements Factory<ModelContractJ> {
  private final DrugStoreModule module;

  private final Provider<DrugStoreModel> modelProvider;

  public DrugStoreModelFactory(
        DrugStoreModule module,
        Provider<DrugStoreModel> modelProvider
  ) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static DrugStoreModelFactory create(DrugStoreModule module,
      Provider<DrugStoreModel> modelProvider) {
    return new DrugStoreModelFactory(module, modelProvider);
  }

  public static ModelContractJ proxyProvideModel(DrugStoreModule instance, DrugStoreModel model) {
    return Preconditions.checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ModelContractJ get() {
    return proxyProvideModel(module, modelProvider.get());
  }
}
