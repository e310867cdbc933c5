/*
 * Yields DocModel2. It fetches a MeModel from its provider on each get() and passes it to
 * MeModule.bindModel, which hands back the same object as the interface.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.DocModel2;
import com.dortano.yn.mvp.model.MeModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MeModelFactory implements Factory<DocModel2> {
  private final MeModule module;
  
  private final Provider<MeModel> modelProvider;
  
  public MeModelFactory(MeModule module, Provider<MeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }
  
  public static MeModelFactory create(MeModule module, Provider<MeModel> modelProvider) {
    return new MeModelFactory(module, modelProvider);
  }
  
  /**
   * Throws a NullPointerException when the provider produced null, since bindModel passes the
   * value through unchanged.
   */
  public static DocModel2 proxyProvideDocModel2(MeModule instance, MeModel model) {
    return Preconditions.<DocModel2>checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public DocModel2 get() {
    return proxyProvideDocModel2(this.module, this.modelProvider.get());
  }
}
