/*
 * Model with no request methods; it only satisfies ModelContractJ and follows the base model
 * lifecycle through its constructor and onDestroy.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.ModelContractJ;

public class DrugStoreModel extends BaseModel implements ModelContractJ {
    Gson gson;
    Application application;

    public DrugStoreModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Calls the base teardown before clearing this model's two references.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
