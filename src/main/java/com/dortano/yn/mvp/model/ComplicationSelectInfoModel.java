/*
 * Satisfies ReportModel with no request methods of its own. It passes the repository manager to
 * BaseModel and, on destroy, clears its Gson and Application references after the base teardown.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.ReportModel;

/**
 * 并发症选择信息
 */
public class ComplicationSelectInfoModel extends BaseModel implements ReportModel {
    Gson gson;
    Application application;

    public ComplicationSelectInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
