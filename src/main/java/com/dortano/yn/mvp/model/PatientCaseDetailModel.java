/*
 * Model for the case detail screen with no calls of its own. It binds the ConsultModel2 contract
 * to the repository manager from BaseModel and clears its gson and application references when
 * destroyed.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.ConsultModel2;

public class PatientCaseDetailModel extends BaseModel implements ConsultModel2 {
    Gson gson;
    Application application;

    public PatientCaseDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
