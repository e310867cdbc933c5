/*
 * Model for the follow-up group member review screen. It declares no requests, and onDestroy runs
 * the base teardown before clearing its Gson and Application references.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.AlarmModel;

/**
 * 随访组成员审核
 */
public class PatientSelectModel extends BaseModel implements AlarmModel {
    Gson gson;
    Application application;

    public PatientSelectModel(IRepositoryManager repositoryManager) {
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
