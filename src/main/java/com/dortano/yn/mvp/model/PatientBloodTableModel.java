/*
 * Backs the blood glucose table screen with a single call. It forwards a BloodRequest to the
 * BloodApi form-list endpoint and hands back an Observable of table rows wrapped in BaseResponse.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.BloodTableModel2;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.BloodRequest;
import com.dortano.yn.mvp.model.entity.BloodTableInfo;
import com.dortano.yn.mvp.model.rd.api.BloodApi;

import io.reactivex.Observable;

import java.util.List;

public class PatientBloodTableModel extends BaseModel implements BloodTableModel2 {
    Gson gson;
    Application application;

    public PatientBloodTableModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }


    @Override
    public Observable<BaseResponse<List<BloodTableInfo>>> getBloodTable(BloodRequest request) {
        // The request is passed through exactly as the caller built it. Any patient or period
        // filter must already be set on it.
        return mRepositoryManager.obtainRetrofitService(BloodApi.class).getGluFormList(request);
    }
}
