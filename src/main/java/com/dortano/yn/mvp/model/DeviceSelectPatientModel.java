/*
 * Model with no request methods; it only satisfies BlankModel2 and follows the base model
 * lifecycle through its constructor and onDestroy.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.BlankModel2;

public class DeviceSelectPatientModel extends BaseModel implements BlankModel2 {
    Gson gson;
    Application application;

    public DeviceSelectPatientModel(IRepositoryManager repositoryManager) {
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
