/*
 * Keeps the ScoresView given at construction and exposes ScoreWithDrawRecordModel under the
 * ScoreModel type.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.ScoreModel;
import com.dortano.yn.contract.ScoresView;
import com.dortano.yn.mvp.model.ScoreWithDrawRecordModel;

public class ScoreWithDrawRecordModule {
    private ScoresView component;

    public ScoreWithDrawRecordModule(ScoresView scoresView) {
        this.component = scoresView;
    }

    ScoresView getComponent() {
        return this.component;
    }

    /**
     * Returns the same object it receives, so a null argument returns null.
     */
    ScoreModel adapt(ScoreWithDrawRecordModel scoreWithDrawRecordModel) {
        return scoreWithDrawRecordModel;
    }
}
