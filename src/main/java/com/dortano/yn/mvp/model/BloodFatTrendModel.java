/*
 * Fetches indicator data for the blood fat trend view. Records come back as a BaseResponse list of
 * the charting library's IndicatorInfos type, so the result can go to the chart without a separate
 * mapping step here. onDestroy clears the Gson and Application references after the base teardown.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.github.mikephil.charting.model.IndicatorInfos;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.IndicatorInfoModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.IndicatorPageRequest;
import com.dortano.yn.mvp.model.rd.api.IndicatorApi;

import io.reactivex.Observable;

import java.util.List;

/**
 * 血脂趋势
 */
public class BloodFatTrendModel extends BaseModel implements IndicatorInfoModel {
    Gson gson;
    Application application;

    public BloodFatTrendModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Forwards the request to getIndicatorRecords on IndicatorApi. Unlike the paged record call,
     * this returns a plain list inside BaseResponse.
     */
    @Override
    public Observable<BaseResponse<List<IndicatorInfos>>> fetchIndicatorInfos(IndicatorPageRequest request) {
        return mRepositoryManager.obtainRetrofitService(IndicatorApi.class).getIndicatorRecords(request);
    }
}
