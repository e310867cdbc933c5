/*
 * Supplies a ModelMarkerC by pulling a MyScoresModel from the provider on each get() and running
 * it through MyScoresModule.provideMyScoresModel. A null outcome raises NullPointerException with
 * the message shown.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.ModelMarkerC;
import com.dortano.yn.mvp.model.MyScoresModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MyScoresPresenterFactory implements Factory<ModelMarkerC> {
  private final MyScoresModule module;

  /**
   * This is queried per call, so instance reuse is decided by how the provider scopes
   * MyScoresModel.
   */
  private final Provider<MyScoresModel> modelProvider;

  public MyScoresPresenterFactory(MyScoresModule module, Provider<MyScoresModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ModelMarkerC get() {
    return provideMyScoresPresenter(module, modelProvider.get());
  }

  public static MyScoresPresenterFactory create(MyScoresModule module,
      Provider<MyScoresModel> modelProvider) {
    return new MyScoresPresenterFactory(module, modelProvider);
  }

  /**
   * For model m this returns m itself as ModelMarkerC; the only failure is a null m.
   */
  public static ModelMarkerC provideMyScoresPresenter(MyScoresModule instance, MyScoresModel model) {
    return Preconditions.checkNotNull(instance.provideMyScoresModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
