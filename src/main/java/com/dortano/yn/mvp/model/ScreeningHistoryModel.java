/*
 * Supplies a doctor's screening data from DoctorService: one call fetches the summary counts
 * wrapped in a BaseResponse, the other fetches a list of records for the criteria in a
 * ScreeningRecordReq. Both calls go through the repository manager's Retrofit service, and gson
 * and application are assigned by ScreeningHistoryModel_Factory after construction.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.ScreeningModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.SceeningRecordsResponse;
import com.dortano.yn.mvp.model.entity.SceeningSatistic;
import com.dortano.yn.mvp.model.entity.ScreeningRecordReq;
import com.dortano.yn.mvp.model.rd.api.DoctorService;

import io.reactivex.Observable;

/**
 * The doctor's screening counts and the paged list of screenings.
 */
public class ScreeningHistoryModel extends BaseModel implements ScreeningModel {
    Gson gson;
    Application application;

    public ScreeningHistoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Sends no parameters of its own; the caller receives the counts inside a BaseResponse
     * wrapper.
     */
    @Override
    public Observable<BaseResponse<SceeningSatistic>> loadScreeningStatistic() {
        return mRepositoryManager.obtainRetrofitService(DoctorService.class).getDoctorScreenCount();
    }

    @Override
    public Observable<SceeningRecordsResponse> loadScreeningRecords(ScreeningRecordReq record) {
        return mRepositoryManager.obtainRetrofitService(DoctorService.class).getScreeningRecordList(record);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
