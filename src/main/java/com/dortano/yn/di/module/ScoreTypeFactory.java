/*
 * Supplies ScoreModel2: get() draws a ScoreTypeModel from modelProvider and hands it, with the
 * stored ScoreTypeModule, to provideScoreType.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.ScoreModel2;
import com.dortano.yn.mvp.model.ScoreTypeModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScoreTypeFactory implements Factory<ScoreModel2> {
    private final ScoreTypeModule module;
    private final Provider<ScoreTypeModel> modelProvider;

    public ScoreTypeFactory(ScoreTypeModule scoreTypeModule, Provider<ScoreTypeModel> modelProvider) {
        this.module = scoreTypeModule;
        this.modelProvider = modelProvider;
    }

    public static ScoreTypeFactory create(ScoreTypeModule scoreTypeModule, Provider<ScoreTypeModel> modelProvider) {
        return new ScoreTypeFactory(scoreTypeModule, modelProvider);
    }

    public static ScoreModel2 provideScoreType(ScoreTypeModule scoreTypeModule, ScoreTypeModel scoreTypeModel) {
        return Preconditions.checkNotNull(scoreTypeModule.bindModel(scoreTypeModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ScoreModel2 get() {
        return provideScoreType(this.module, this.modelProvider.get());
    }
}
