/*
 * Supplies ScoreModel: each get() obtains a ScoreWithDrawRecordModel from modelProvider and passes
 * it, with the ScoreWithDrawRecordModule set at construction, to provideScoreWithDrawRecord. The
 * static method can also be used directly when no factory instance exists.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.ScoreModel;
import com.dortano.yn.mvp.model.ScoreWithDrawRecordModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScoreWithDrawRecordFactory implements Factory<ScoreModel> {
    private final ScoreWithDrawRecordModule module;
    private final Provider<ScoreWithDrawRecordModel> modelProvider;

    public ScoreWithDrawRecordFactory(ScoreWithDrawRecordModule scoreWithDrawRecordModule, Provider<ScoreWithDrawRecordModel> modelProvider) {
        this.module = scoreWithDrawRecordModule;
        this.modelProvider = modelProvider;
    }

    public static ScoreWithDrawRecordFactory create(ScoreWithDrawRecordModule scoreWithDrawRecordModule, Provider<ScoreWithDrawRecordModel> modelProvider) {
        return new ScoreWithDrawRecordFactory(scoreWithDrawRecordModule, modelProvider);
    }

    /**
     * adapt returns the model unchanged, so the result is that object typed as ScoreModel, and
     * NullPointerException with the message is thrown only when the model is null.
     */
    public static ScoreModel provideScoreWithDrawRecord(ScoreWithDrawRecordModule scoreWithDrawRecordModule, ScoreWithDrawRecordModel scoreWithDrawRecordModel) {
        return Preconditions.checkNotNull(scoreWithDrawRecordModule.adapt(scoreWithDrawRecordModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ScoreModel get() {
        return provideScoreWithDrawRecord(this.module, this.modelProvider.get());
    }
}
