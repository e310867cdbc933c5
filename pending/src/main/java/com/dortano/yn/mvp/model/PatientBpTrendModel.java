package com.dortano.yn.mvp.model;

import android.app.Application;

import com.github.mikephil.charting.model.BPInfo;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.BpIndicatorModel;
import com.dortano.yn.mvp.model.entity.IndicatorPageRequest;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.IndicatorInfo;
import com.dortano.yn.mvp.model.rd.api.IndicatorApi;

import io.reactivex.Observable;

import java.util.List;

/**
 * Model for the blood pressure trend screen.
 */
public class PatientBpTrendModel extends BaseModel implements BpIndicatorModel {
    Gson gson;
    Application application;

    public PatientBpTrendModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<IndicatorInfo>>> getIndicatorList() {
        // The indicator code is fixed to "BP", so this model only ever lists blood pressure
        // indicators.
        return mRepositoryManager.obtainRetrofitService(IndicatorApi.class).getIndicatorByCode("BP");
    }

    @Override
    public Observable<BaseResponse<List<BPInfo>>> getBpInfoPage(IndicatorPageRequest request) {
        // Returns chart-ready BPInfo items for the page described by the request.
        return mRepositoryManager.obtainRetrofitService(IndicatorApi.class).getBpInfoList(request);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
