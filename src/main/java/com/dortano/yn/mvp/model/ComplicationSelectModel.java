/*
 * Satisfies ModelMarkerB with no network methods. It only forwards the repository manager to
 * BaseModel and nulls its Gson and Application references once the base class has torn down.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.ModelMarkerB;

/**
 * 并发症选择数据
 */
public class ComplicationSelectModel extends BaseModel implements ModelMarkerB {
    Gson gson;
    Application application;

    public ComplicationSelectModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
