/*
 * Model for the marker screen that declares no network calls. It ties the MarkerModel contract to
 * the repository manager from BaseModel and releases its gson and application references after the
 * base teardown in onDestroy.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.MarkerModel;

public class PatientGroupModel extends BaseModel implements MarkerModel {
    Gson gson;
    Application application;

    public PatientGroupModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
