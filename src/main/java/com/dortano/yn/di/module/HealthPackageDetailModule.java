/*
 * Keeps the RefreshView passed at construction and returns a HealthPackageDetailModel unchanged as
 * a HealthPackageModel, so factories can supply both contract types.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.HealthPackageModel;
import com.dortano.yn.contract.RefreshView;
import com.dortano.yn.mvp.model.HealthPackageDetailModel;

public class HealthPackageDetailModule {
    private RefreshView view;

    public HealthPackageDetailModule(RefreshView view) {
        this.view = view;
    }

    RefreshView getView() {
        return view;
    }

    HealthPackageModel provideModel(HealthPackageDetailModel model) {
        return model;
    }

}
