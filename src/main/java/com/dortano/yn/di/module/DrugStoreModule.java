/*
 * Holds the MessageView given at construction for getView, and bindModel returns a DrugStoreModel
 * as its ModelContractJ interface, the same reference it received.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.MessageView;
import com.dortano.yn.contract.ModelContractJ;
import com.dortano.yn.mvp.model.DrugStoreModel;

public class DrugStoreModule {
    private MessageView view;

    public DrugStoreModule(MessageView view) {
        this.view = view;
    }


    MessageView getView() {
        return view;
    }

    ModelContractJ bindModel(DrugStoreModel model) {
        return model;
    }
}
