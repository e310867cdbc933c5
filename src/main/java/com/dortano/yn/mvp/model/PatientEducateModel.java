/*
 * Model for the education screen with no calls of its own. It binds the EducateModel contract to
 * the repository manager from BaseModel and clears its gson and application references after the
 * base teardown in onDestroy.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.EducateModel;

public class PatientEducateModel extends BaseModel implements EducateModel {
    Gson gson;
    Application application;

    public PatientEducateModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
