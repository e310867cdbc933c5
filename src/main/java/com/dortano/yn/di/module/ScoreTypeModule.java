/*
 * Stores the ScoreResultView from its constructor for getView, and bindModel hands back a
 * ScoreTypeModel unchanged as its ScoreModel2 interface.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.ScoreModel2;
import com.dortano.yn.contract.ScoreResultView;
import com.dortano.yn.mvp.model.ScoreTypeModel;

public class ScoreTypeModule {
    private ScoreResultView view;

    public ScoreTypeModule(ScoreResultView view) {
        this.view = view;
    }


    ScoreResultView getView() {
        return view;
    }

    ScoreModel2 bindModel(ScoreTypeModel model) {
        return model;
    }
}
