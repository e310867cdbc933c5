package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.PrescriptionRecordsApi;

/**
 * Model of a patient's records screen; it has no requests of its own (each tab has its own model).
 */
public class PrescriptionRecordsModel extends BaseModel implements PrescriptionRecordsApi {
    /**
     * The factory sets these although nothing here reads them. onDestroy nulls them so the model
     * keeps no Application after teardown.
     */
    Gson gson;
    Application application;

    public PrescriptionRecordsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
