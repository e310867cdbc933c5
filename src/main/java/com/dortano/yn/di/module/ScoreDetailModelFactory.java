/*
 * Supplies a ScoreApi by getting a ScoreDetailModel from the provider and passing it to
 * ScoreDetailModule.bindScoreDetail, whose return value becomes the result. The module is fixed at
 * construction and a model is fetched on each get() call. A null from bindScoreDetail makes
 * checkNotNull throw NullPointerException with the @Provides message.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.ScoreApi;
import com.dortano.yn.mvp.model.ScoreDetailModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScoreDetailModelFactory implements Factory<ScoreApi> {
  private final ScoreDetailModule module;

  private final Provider<ScoreDetailModel> modelProvider;

  public ScoreDetailModelFactory(
        ScoreDetailModule module,
        Provider<ScoreDetailModel> modelProvider
  ) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static ScoreDetailModelFactory create(ScoreDetailModule module,
      Provider<ScoreDetailModel> modelProvider) {
    return new ScoreDetailModelFactory(module, modelProvider);
  }

  public static ScoreApi proxyProvideModel(ScoreDetailModule instance, ScoreDetailModel model) {
    return Preconditions.checkNotNull(instance.bindScoreDetail(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ScoreApi get() {
    return proxyProvideModel(module, modelProvider.get());
  }
}
