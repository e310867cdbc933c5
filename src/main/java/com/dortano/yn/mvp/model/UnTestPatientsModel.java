/*
 * Defines no requests of its own. onDestroy runs the base cleanup and then drops the Gson and
 * Application references so neither outlives the model.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.DeviceModel2;

public class UnTestPatientsModel extends BaseModel implements DeviceModel2 {
    Gson gson;
    Application application;

    public UnTestPatientsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
