/*
 * Holds the DrugView given at construction and hands back an AllDrugModel typed as its DrugModel
 * interface, returning both values unchanged, null included.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.DrugModel;
import com.dortano.yn.contract.DrugView;
import com.dortano.yn.mvp.model.AllDrugModel;

public class AllDrugModule {
    private DrugView view;

    public AllDrugModule(DrugView view) {
        this.view = view;
    }

    DrugView getView() {
        return this.view;
    }

    DrugModel provideAllDrugModel(AllDrugModel model) {
        return model;
    }
}
