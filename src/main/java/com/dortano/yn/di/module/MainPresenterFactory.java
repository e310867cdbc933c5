/*
 * Supplies a HomeModel3 by taking a MainModel from the provider on every get() and passing it
 * through MainModule.provideMainModel. A null model is rejected with NullPointerException rather
 * than handed to the consumer.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.HomeModel3;
import com.dortano.yn.mvp.model.MainModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MainPresenterFactory implements Factory<HomeModel3> {
  private final MainModule module;

  private final Provider<MainModel> modelProvider;

  public MainPresenterFactory(MainModule module, Provider<MainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeModel3 get() {
    // The provider is read once per call, so scoping of MainModel decides whether repeated calls
    // share an instance.
    return provideMainPresenter(module, modelProvider.get());
  }

  public static MainPresenterFactory create(MainModule module, Provider<MainModel> modelProvider) {
    return new MainPresenterFactory(module, modelProvider);
  }

  /**
   * For model m this yields m unchanged, typed as HomeModel3.
   */
  public static HomeModel3 provideMainPresenter(MainModule instance, MainModel model) {
    return Preconditions.checkNotNull(instance.provideMainModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
