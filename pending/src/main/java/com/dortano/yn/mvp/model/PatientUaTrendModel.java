package com.dortano.yn.mvp.model;

import android.app.Application;

import com.github.mikephil.charting.model.BPInfo;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.BloodPressureModel2;
import com.dortano.yn.mvp.model.entity.IndicatorPageRequest;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.IndicatorInfo;
import com.dortano.yn.mvp.model.rd.api.IndicatorApi;

import io.reactivex.Observable;

import java.util.List;

/**
 * 历史趋势
 */
public class PatientUaTrendModel extends BaseModel implements BloodPressureModel2 {
    /**
     * Unassigned fields, cleared only in onDestroy.
     */
    Gson gson;
    Application application;

    public PatientUaTrendModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /***
     * 释放资源
     */
    @Override
    public void onDestroy() {
        // Base teardown runs before the fields are nulled.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Uses the same list endpoint as the weight trend. Which records come back depends on the
     * request fields.
     */
    @Override
    public Observable<BaseResponse<List<BPInfo>>> loadBloodPressureRecords(IndicatorPageRequest IndicatorPageRequest) {
        IndicatorApi api = mRepositoryManager.obtainRetrofitService(IndicatorApi.class);
        return api.getBpInfoList(IndicatorPageRequest);
    }

    /**
     * Reference ranges for the chart. The indicator type id is passed straight to the UA standard
     * endpoint.
     */
    @Override
    public Observable<BaseResponse<IndicatorInfo>> loadIndicatorInfo(String indicatorTypeId) {
        IndicatorApi api = mRepositoryManager.obtainRetrofitService(IndicatorApi.class);
        return api.getUaStandardInfo(indicatorTypeId);
    }
}
