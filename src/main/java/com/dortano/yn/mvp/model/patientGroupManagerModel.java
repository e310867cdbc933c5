package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.CommonModel;

/**
 * Model of the group manager screen; the screen itself makes no request, its pages do.
 */
public class patientGroupManagerModel extends BaseModel implements CommonModel {
    Gson gson;
    Application application;

    public patientGroupManagerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the fields are cleared so the model holds no Application
        // after destroy.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
