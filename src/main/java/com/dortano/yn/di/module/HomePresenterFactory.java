/*
 * Builds the HomeInfoModel binding. Each get() asks the HomeModel provider for a model and returns
 * it through HomeModule.bindModel, which keeps the same object. The value handed out is the model
 * interface.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.HomeInfoModel;
import com.dortano.yn.mvp.model.HomeModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HomePresenterFactory implements Factory<HomeInfoModel> {
  private final HomeModule module;
  
  private final Provider<HomeModel> modelProvider;
  
  public HomePresenterFactory(HomeModule module, Provider<HomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }
  
  public static HomePresenterFactory create(HomeModule module, Provider<HomeModel> modelProvider) {
    return new HomePresenterFactory(module, modelProvider);
  }
  
  /**
   * A non-null model yields the same reference back, and a null one ends in a
   * NullPointerException.
   */
  public static HomeInfoModel proxyProvideHome(HomeModule instance, HomeModel model) {
    return Preconditions.<HomeInfoModel>checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public HomeInfoModel get() {
    return proxyProvideHome(this.module, this.modelProvider.get());
  }
}
