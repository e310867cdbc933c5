package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.BpRecordsApi;
import com.dortano.yn.mvp.model.entity.IndicatorPageRequest;
import com.dortano.yn.mvp.model.entity.RecordsPageResponse;
import com.dortano.yn.mvp.model.rd.api.IndicatorApi;

import io.reactivex.Observable;

/**
 * Implements the blood-pressure records contract. The actual kind of record depends on the fields
 * of the BPPageRequest passed in.
 */
public class PatientUaModel extends BaseModel implements BpRecordsApi {
    Gson gson;
    Application application;

    public PatientUaModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /***
     * 释放资源
     */
    @Override
    public void onDestroy() {
        // Base teardown first, then drop the references.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * The request is forwarded unchanged to the paged record endpoint that the weight model also
     * uses.
     */
    @Override
    public Observable<RecordsPageResponse> getBpRecords(IndicatorPageRequest req) {
        return mRepositoryManager.obtainRetrofitService(IndicatorApi.class).getBpRecordPage(req);
    }
}
