/*
 * Keeps the HomeView given at construction and returns a ManagerMainModel unchanged as a
 * HomeModel2.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.HomeModel2;
import com.dortano.yn.contract.HomeView;
import com.dortano.yn.mvp.model.ManagerMainModel;

public class ManagerMainModule {
    private HomeView view;

    public ManagerMainModule(HomeView view) {
        this.view = view;
    }

    HomeView getView() {
        return view;
    }

    HomeModel2 provideModel(ManagerMainModel model) {
        return model;
    }

}
