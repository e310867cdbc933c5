/*
 * Factory that supplies ManagerMeContractModel. On each get it takes a ManagerMeModel from its
 * provider and passes it through ManagerMeModule.provideManagerMe, which returns that same object
 * typed as the contract.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.ManagerMeContractModel;
import com.dortano.yn.mvp.model.ManagerMeModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ManagerMeFactory implements Factory<ManagerMeContractModel> {
  private final ManagerMeModule module;

  /**
   * Supplies the concrete model; the provider's scope decides whether the model is shared between
   * get calls.
   */
  private final Provider<ManagerMeModel> modelProvider;

  public ManagerMeFactory(ManagerMeModule module, Provider<ManagerMeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ManagerMeContractModel get() {
    // The model is fetched before the module method is called, since it is that method's argument.
    return provideManagerMeService(module, modelProvider.get());
  }

  public static ManagerMeFactory create(ManagerMeModule module,
      Provider<ManagerMeModel> modelProvider) {
    return new ManagerMeFactory(module, modelProvider);
  }

  public static ManagerMeContractModel provideManagerMeService(ManagerMeModule instance,
      ManagerMeModel model) {
    // Because provideManagerMe returns its argument unchanged, only a null from the provider makes
    // this throw.
    return Preconditions.checkNotNull(instance.provideManagerMe(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
