/*
 * Satisfies PracticeModel with no network methods of its own. It only passes the repository
 * manager to BaseModel and, on destroy, clears its Gson and Application references after the base
 * teardown has run.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.PracticeModel;

/**
 * 全部问诊与列表
 */
public class AllInquiryItemModel extends BaseModel implements PracticeModel {
    Gson gson;
    Application application;

    public AllInquiryItemModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
