/*
 * Provides ScoreResultView from a ScoreTypeModule by calling its getView through
 * provideScoreService each time get() runs. A null from getView is rejected with
 * NullPointerException and the non-@Nullable message. ScoreTypeFactory takes the same module type
 * for its model binding.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.ScoreResultView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScoreServiceFactory implements Factory<ScoreResultView> {
    private final ScoreTypeModule module;

    public ScoreServiceFactory(ScoreTypeModule scoreTypeModule) {
        this.module = scoreTypeModule;
    }

    public static ScoreServiceFactory create(ScoreTypeModule scoreTypeModule) {
        return new ScoreServiceFactory(scoreTypeModule);
    }

    public static ScoreResultView provideScoreService(ScoreTypeModule scoreTypeModule) {
        return Preconditions.checkNotNull(scoreTypeModule.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ScoreResultView get() {
        return provideScoreService(this.module);
    }
}
