/*
 * Keeps the DrugModleView given at construction for getView and returns a MyDrugModleModel from
 * bindModel unchanged, typed as DrugModel2.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.DrugModel2;
import com.dortano.yn.contract.DrugModleView;
import com.dortano.yn.mvp.model.MyDrugModleModel;

public class MyDrugModule {
    private DrugModleView view;

    public MyDrugModule(DrugModleView view) {
        this.view = view;
    }


    DrugModleView getView() {
        return view;
    }

    DrugModel2 bindModel(MyDrugModleModel model) {
        return model;
    }
}
