/*
 * Loads indicator data for a trend view by passing an IndicatorPageRequest to
 * IndicatorApi.getIndicatorRecords. The result is returned as a list of the chart package's
 * IndicatorInfos type inside a BaseResponse.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.github.mikephil.charting.model.IndicatorInfos;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.IndicatorModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.IndicatorPageRequest;
import com.dortano.yn.mvp.model.rd.api.IndicatorApi;

import io.reactivex.Observable;

import java.util.List;

public class GlyhemTrendModel extends BaseModel implements IndicatorModel {
    Gson gson;
    Application application;

    public GlyhemTrendModel(IRepositoryManager repositoryManager) {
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
    public Observable<BaseResponse<List<IndicatorInfos>>> loadIndicatorInfos(IndicatorPageRequest request) {
        // Uses getIndicatorRecords rather than the paged getIndicatorRecordPage, so the same
        // request type yields a flat list here.
        return mRepositoryManager.obtainRetrofitService(IndicatorApi.class).getIndicatorRecords(request);
    }
}
