/*
 * Has no remote calls of its own. It only carries Gson and Application references and clears them
 * after the base cleanup when onDestroy runs.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.ReservedModel;

public class SignModel extends BaseModel implements ReservedModel {
    Gson gson;
    Application application;

    public SignModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
