/*
 * Satisfies InquiryComModel without issuing any requests of its own. It only keeps the repository
 * manager from its constructor and, on destroy, runs the base teardown and then releases its Gson
 * and Application references.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.model.InquiryComModel;

public class AllInquiryComModel extends BaseModel implements InquiryComModel {
    Gson gson;
    Application application;

    public AllInquiryComModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
