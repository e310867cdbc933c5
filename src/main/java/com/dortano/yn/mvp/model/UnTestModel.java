package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.model.UnTestApi;

/**
 * Model for UnTest that makes no requests of its own. It only passes the repository manager to the
 * base class and clears its two references on destroy.
 */
public class UnTestModel extends BaseModel implements UnTestApi {

    Gson gson;
    Application application;

    public UnTestModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
