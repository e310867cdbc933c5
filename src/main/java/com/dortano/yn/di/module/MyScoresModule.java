/*
 * Keeps the ViewMarkerC given at construction and exposes a MyScoresModel as ModelMarkerC; both
 * getters pass their values through untouched, null included.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.ModelMarkerC;
import com.dortano.yn.contract.ViewMarkerC;
import com.dortano.yn.mvp.model.MyScoresModel;

public class MyScoresModule {
    private ViewMarkerC view;

    public MyScoresModule(ViewMarkerC view) {
        this.view = view;
    }

    ViewMarkerC getView() {
        return this.view;
    }

    ModelMarkerC provideMyScoresModel(MyScoresModel model) {
        return model;
    }
}
