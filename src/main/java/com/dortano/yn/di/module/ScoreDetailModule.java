/*
 * Holds the ScoreView given at construction for callers in the same package and binds a
 * ScoreDetailModel to ScoreApi by returning it unchanged.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.ScoreApi;
import com.dortano.yn.contract.ScoreView;
import com.dortano.yn.mvp.model.ScoreDetailModel;

public class ScoreDetailModule {
    private ScoreView source;

    public ScoreDetailModule(ScoreView vs) {
        source = vs;
    }

    ScoreApi bindScoreDetail(ScoreDetailModel model) {
        return model;
    }

    ScoreView getSource() {
        return this.source;
    }
}
