/*
 * Defines no service methods. It wires the repository manager into BaseModel, and onDestroy runs
 * the base teardown before clearing its two fields.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.ModelContractB;

public class PatientBloodDetailModel extends BaseModel implements ModelContractB {
    Gson gson;
    Application application;

    public PatientBloodDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
