/*
 * Holds no data calls of its own. It only passes the repository manager to BaseModel, and on
 * destroy it drops its Gson and Application references.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.ManagerMeContractModel;

public class ManagerMeModel extends BaseModel implements ManagerMeContractModel {

    Gson gson;
    Application application;

    public ManagerMeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Runs the base teardown first, then clears both fields, so the model keeps no reference to
     * them after the screen goes away.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
