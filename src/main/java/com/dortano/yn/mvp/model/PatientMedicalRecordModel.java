/*
 * Model for the patient case record screen. It makes no requests of its own and only keeps the
 * base repository manager plus two references that onDestroy releases.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.GroupModel3;

/**
 * 患者病例记录
 */
public class PatientMedicalRecordModel extends BaseModel implements GroupModel3 {
    Gson gson;
    Application application;

    public PatientMedicalRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /***
     * 释放资源
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling these after the base teardown drops this model's hold on the Gson and
        // Application objects once the screen is destroyed.
        this.gson = null;
        this.application = null;
    }
}
