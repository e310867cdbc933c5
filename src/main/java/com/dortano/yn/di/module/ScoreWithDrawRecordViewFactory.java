/*
 * Supplies a ScoresView by calling ScoreWithDrawRecordModule.getComponent on every get(). The
 * factory holds no instance, and a null component is rejected with NullPointerException.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.ScoresView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScoreWithDrawRecordViewFactory implements Factory<ScoresView> {
  private final ScoreWithDrawRecordModule module;

  public ScoreWithDrawRecordViewFactory(ScoreWithDrawRecordModule module) {
    this.module = module;
  }

  @Override
  public ScoresView get() {
    return provideScoreWithDrawRecordView(module);
  }

  public static ScoreWithDrawRecordViewFactory create(ScoreWithDrawRecordModule module) {
    return new ScoreWithDrawRecordViewFactory(module);
  }

  /**
   * Static so callers with only the module can provision; a non-null value is returned untouched.
   */
  public static ScoresView provideScoreWithDrawRecordView(ScoreWithDrawRecordModule instance) {
    return Preconditions.checkNotNull(instance.getComponent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
