/*
 * Model with no request methods of its own; it only wires the repository manager into BaseModel
 * and clears its two references when destroyed.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.ModelContractH;

public class AbnormalBPModel extends BaseModel implements ModelContractH {
    com.google.gson.Gson gson;
    Application application;

    public AbnormalBPModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
