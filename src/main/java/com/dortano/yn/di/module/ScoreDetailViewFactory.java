/*
 * Supplies a ScoreView by calling getSource on the ScoreDetailModule given at construction, once
 * per get().
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.ScoreView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScoreDetailViewFactory implements Factory<ScoreView> {
  private final ScoreDetailModule module;

  public ScoreDetailViewFactory(ScoreDetailModule module) {
    this.module = module;
  }

  public static ScoreDetailViewFactory create(ScoreDetailModule module) {
    return new ScoreDetailViewFactory(module);
  }

  public static ScoreView proxyProvideView(ScoreDetailModule instance) {
    return Preconditions.checkNotNull(instance.getSource(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ScoreView get() {
    return proxyProvideView(module);
  }
}
