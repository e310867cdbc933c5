/*
 * Makes no data calls. It only hands the repository manager to BaseModel, and on destroy it nulls
 * its Gson and Application fields after the base teardown.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.StubModel2;

public class PatientBRecordModel extends BaseModel implements StubModel2 {

    Gson gson;
    Application application;

    public PatientBRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
