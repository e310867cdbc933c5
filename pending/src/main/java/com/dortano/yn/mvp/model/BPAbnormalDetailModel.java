package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.BloodPressureRecordModel;
import com.dortano.yn.mvp.model.entity.IndicatorPageRequest;
import com.dortano.yn.mvp.model.entity.RecordsPageResponse;
import com.dortano.yn.mvp.model.rd.api.IndicatorApi;

import io.reactivex.Observable;

/**
 * 血压详情
 */
public class BPAbnormalDetailModel extends BaseModel implements BloodPressureRecordModel {
    Gson gson;
    Application application;

    public BPAbnormalDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<RecordsPageResponse> getBloodPressureRecords(IndicatorPageRequest request) {
        return mRepositoryManager.obtainRetrofitService(IndicatorApi.class).getBpRecordPage(request);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
