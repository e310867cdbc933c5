package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.BpRecordsModel;
import com.dortano.yn.mvp.model.entity.IndicatorPageRequest;
import com.dortano.yn.mvp.model.entity.RecordsPageResponse;
import com.dortano.yn.mvp.model.rd.api.IndicatorApi;

import io.reactivex.Observable;

/**
 * 体重界面
 */
public class PatientWeightModel extends BaseModel implements BpRecordsModel {
    /**
     * These stay null unless set elsewhere; onDestroy clears them.
     */
    Gson gson;
    Application application;

    public PatientWeightModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /***
     * 释放资源
     */
    @Override
    public void onDestroy() {
        // Base cleanup first, then the local fields.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Shares getBpRecordPage with the UA records model. The request alone determines which
     * indicator's pages are returned.
     */
    @Override
    public Observable<RecordsPageResponse> loadRecordsPage(IndicatorPageRequest IndicatorPageRequest) {
        IndicatorApi api = mRepositoryManager.obtainRetrofitService(IndicatorApi.class);
        return api.getBpRecordPage(IndicatorPageRequest);
    }
}
