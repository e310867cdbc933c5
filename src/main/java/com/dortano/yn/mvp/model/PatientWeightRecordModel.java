/*
 * Model with no requests of its own. It holds the base repository manager and, in onDestroy,
 * clears its Gson and Application references after the base teardown.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.WeightRecordModel;

public class PatientWeightRecordModel extends BaseModel implements WeightRecordModel {
    Gson gson;
    Application application;

    public PatientWeightRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /***
     * 释放资源
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
