/*
 * Has no service calls. It just connects the repository manager to BaseModel and, when destroyed,
 * clears its Gson and Application fields after the base teardown.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.ModelMarkerC;

public class MyScoresModel extends BaseModel implements ModelMarkerC {

    Gson gson;
    Application application;

    public MyScoresModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
