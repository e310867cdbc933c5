/*
 * Yields AbnormalIndicatorModel2. Each get() pulls an AbnormalBloodModel from the provider and
 * passes it through the module's bindModel, which returns that same object typed as the interface.
 * So the result is the provider's model itself, and a null model makes checkNotNull throw.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.AbnormalIndicatorModel2;
import com.dortano.yn.mvp.model.AbnormalBloodModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AbnormalBloodPresenterFactory implements Factory<AbnormalIndicatorModel2> {
  private final AbnormalBloodModule module;
  
  private final Provider<AbnormalBloodModel> modelProvider;
  
  public AbnormalBloodPresenterFactory(AbnormalBloodModule module, Provider<AbnormalBloodModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }
  
  public static AbnormalBloodPresenterFactory create(AbnormalBloodModule module, Provider<AbnormalBloodModel> modelProvider) {
    return new AbnormalBloodPresenterFactory(module, modelProvider);
  }
  
  /**
   * Static, so code that already holds a module and a model can run this provision without
   * building a factory.
   */
  public static AbnormalIndicatorModel2 proxyProvideAbnormalBlood(AbnormalBloodModule instance, AbnormalBloodModel model) {
    return Preconditions.<AbnormalIndicatorModel2>checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public AbnormalIndicatorModel2 get() {
    return proxyProvideAbnormalBlood(this.module, this.modelProvider.get());
  }
}
