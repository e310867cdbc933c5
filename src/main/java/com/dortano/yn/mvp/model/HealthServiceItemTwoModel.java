/*
 * Makes no data calls of its own: it binds the ServiceItemTwoModel contract to the repository
 * manager and clears its references on destroy.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.model.ServiceItemTwoModel;

public class HealthServiceItemTwoModel extends BaseModel implements ServiceItemTwoModel {
    Gson gson;
    Application application;

    public HealthServiceItemTwoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base cleanup first, then the references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
