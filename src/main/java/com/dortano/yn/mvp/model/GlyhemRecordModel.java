/*
 * Loads one page of indicator records by passing an IndicatorPageRequest unchanged to
 * IndicatorApi.getIndicatorRecordPage and returning the Observable of the page response.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.IndicatorRecordsModel;
import com.dortano.yn.mvp.model.entity.IndicatorPageRequest;
import com.dortano.yn.mvp.model.entity.IndicatorRecordsPageResponse;
import com.dortano.yn.mvp.model.rd.api.IndicatorApi;

import io.reactivex.Observable;

public class GlyhemRecordModel extends BaseModel implements IndicatorRecordsModel {

    Gson gson;
    Application application;


    public GlyhemRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        // Base teardown runs first; then the gson and application references are cleared.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<IndicatorRecordsPageResponse> loadIndicatorRecordsPage(IndicatorPageRequest request) {
        // The caller's request supplies all paging and filter values; nothing is added or checked
        // here.
        return mRepositoryManager.obtainRetrofitService(IndicatorApi.class).getIndicatorRecordPage(request);
    }
}
