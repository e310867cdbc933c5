package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.BpRecordsModel2;
import com.dortano.yn.mvp.model.entity.IndicatorPageRequest;
import com.dortano.yn.mvp.model.entity.RecordsPageResponse;
import com.dortano.yn.mvp.model.rd.api.IndicatorApi;

import io.reactivex.Observable;

/**
 * Model for the blood pressure record list, backed by IndicatorApi.
 */
public class PatientBpRecordModel extends BaseModel implements BpRecordsModel2 {
    Gson gson;
    Application application;

    public PatientBpRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<RecordsPageResponse> getBpRecordsPage(IndicatorPageRequest request) {
        // The paging request goes through unchanged, and the whole page comes back as one
        // response.
        return mRepositoryManager.obtainRetrofitService(IndicatorApi.class).getBpRecordPage(request);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
