/*
 * Satisfies ModelContractI with no request methods. Its whole job is to hand the repository
 * manager to BaseModel and to null its Gson and Application references once the base class has
 * torn down.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.ModelContractI;

public class AllInquiryModel extends BaseModel implements ModelContractI {
    Gson gson;
    Application application;

    public AllInquiryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
