package com.dortano.yn.mvp.model;

import android.app.Application;

import com.github.mikephil.charting.model.BPInfo;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.BloodPressureModel;
import com.dortano.yn.mvp.model.entity.IndicatorPageRequest;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.rd.api.IndicatorApi;

import io.reactivex.Observable;

import java.util.List;

/**
 * 体重趋势
 */
public class PatientWeightTrendModel extends BaseModel implements BloodPressureModel {
    /**
     * Unassigned in this class; onDestroy resets both.
     */
    Gson gson;
    Application application;

    public PatientWeightTrendModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /***
     * 释放资源
     */
    @Override
    public void onDestroy() {
        // Base teardown first, then the fields.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * The same getBpInfoList endpoint as the UA trend. The request fields choose the weight data.
     */
    @Override
    public Observable<BaseResponse<List<BPInfo>>> getBloodPressureList(IndicatorPageRequest request) {
        IndicatorApi api = mRepositoryManager.obtainRetrofitService(IndicatorApi.class);

        return api.getBpInfoList(request);
    }
}
