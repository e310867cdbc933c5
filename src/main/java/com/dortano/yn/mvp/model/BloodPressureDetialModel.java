/*
 * Satisfies BloodPressureDetailContractModel without any network calls of its own. It passes the
 * repository manager to BaseModel and, when destroyed, releases its Gson and Application
 * references after the base teardown.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.BloodPressureDetailContractModel;

/**
 * 血压详细记录
 */
public class BloodPressureDetialModel extends BaseModel implements BloodPressureDetailContractModel {
    Gson gson;
    Application application;

    public BloodPressureDetialModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
