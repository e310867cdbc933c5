/*
 * Supplies a ModelContractH. get() takes an AbnormalBPModel from the injected provider, passes it
 * with the module to provideAbnormalBP, and rejects a null result. The static create and proxy
 * methods give the same construction and provision without an existing factory instance.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.ModelContractH;
import com.dortano.yn.mvp.model.AbnormalBPModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AbnormalBPModelFactory implements Factory<ModelContractH> {
  private final AbnormalBPModule module;
  
  private final Provider<AbnormalBPModel> modelProvider;
  
  public AbnormalBPModelFactory(AbnormalBPModule module, Provider<AbnormalBPModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }
  
  public static AbnormalBPModelFactory create(AbnormalBPModule module, Provider<AbnormalBPModel> modelProvider) {
    return new AbnormalBPModelFactory(module, modelProvider);
  }
  
  public static ModelContractH proxyProvideAbnormalBPContract(AbnormalBPModule instance, AbnormalBPModel model) {
    return Preconditions.<ModelContractH>checkNotNull(instance.provideAbnormalBP(model), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public ModelContractH get() {
    // The model provider is asked again on every call, and nothing is cached here. The module
    // stays the one fixed at construction.
    return proxyProvideAbnormalBPContract(this.module, this.modelProvider.get());
  }
}
