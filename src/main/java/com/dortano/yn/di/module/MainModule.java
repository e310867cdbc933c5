/*
 * Keeps the HomeView2 passed in and exposes a MainModel as its HomeModel3 interface; neither
 * accessor checks for null.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.HomeModel3;
import com.dortano.yn.contract.HomeView2;
import com.dortano.yn.mvp.model.MainModel;

public class MainModule {
    private HomeView2 view;

    public MainModule(HomeView2 view) {
        this.view = view;
    }

    HomeView2 getView() {
        return this.view;
    }

    HomeModel3 provideMainModel(MainModel model) {
        return model;
    }
}
