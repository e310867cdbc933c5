/*
 * Fetches one page of a patient's other records within a date range. It unpacks an
 * IndicatorPageRequest into separate parameters of the doctor service's remark-page endpoint. The
 * returned Observable goes straight to the caller without any transformation.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.OtherRecordsApi;
import com.dortano.yn.mvp.model.entity.IndicatorPageRequest;
import com.dortano.yn.mvp.model.entity.OtherRecordsPageResponse;
import com.dortano.yn.mvp.model.rd.api.DoctorService;

import io.reactivex.Observable;

/**
 * 其他记录列表
 */
public class PatientOtherRecordModel extends BaseModel implements OtherRecordsApi {
    Gson gson;
    Application application;

    public PatientOtherRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /***
     * 释放资源
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<OtherRecordsPageResponse> getOtherRecords(IndicatorPageRequest req) {
        // The end date is passed ahead of the start date. Because all five arguments are
        // positional, this order has to match getRemarkPageByDate's parameter list, or the range
        // and paging values land in the wrong slots.
        return mRepositoryManager.obtainRetrofitService(DoctorService.class).getRemarkPageByDate(req.getPatientId(), req.getCurrent(), req.getSize(), req.getEndDate(), req.getStartDate());
    }
}
