/*
 * Stores the DrugDetailView given at construction for package-local callers and binds a
 * DrugModleDetailModel to DrugDetailApi by returning it unchanged.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.mvp.contract.DrugDetailApi;
import com.dortano.yn.mvp.contract.DrugDetailView;
import com.dortano.yn.mvp.model.DrugModleDetailModel;

public class DrugDetailModule {
    private DrugDetailView source;

    public DrugDetailModule(DrugDetailView vs) {
        source = vs;
    }

    DrugDetailApi bindDrugDetail(DrugModleDetailModel model) {
        return model;
    }

    DrugDetailView getSource() {
        return this.source;
    }
}
