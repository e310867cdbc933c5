/*
 * Model for the follow-up plan list screen. It declares no requests and only clears its Gson and
 * Application references after the base teardown in onDestroy.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.EmptyModel;

/**
 * 随访计划列表
 */
public class PatientMonitorModel extends BaseModel implements EmptyModel {
    Gson gson;
    Application application;

    public PatientMonitorModel(IRepositoryManager repositoryManager) {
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
