/*
 * Model with no requests of its own. It extends BaseModel for the repository manager and only
 * clears its Gson and Application references after the base teardown in onDestroy.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.UaDetailApi;

public class PatientUaDetailModel extends BaseModel implements UaDetailApi {
    Gson gson;
    Application application;

    public PatientUaDetailModel(IRepositoryManager repositoryManager) {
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
