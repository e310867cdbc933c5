package com.dortano.yn.mvp.model;

import android.app.Application;

import com.dortano.yn.contract.PrescriptionReviewContractModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

/**
 * Model behind the manager's prescription review tab; it has no requests of its own (each status
 * page has its own model).
 */
public class PrescriptionReviewModel extends BaseModel implements PrescriptionReviewContractModel {
    /**
     * These are set after construction and cleared in onDestroy. No method here uses them.
     */
    Gson gson;
    Application application;

    public PrescriptionReviewModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // There are no requests to cancel here. This only drops the references after the base
        // teardown.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
