/*
 * Loads pages of indicator records for the blood fat record list. It uses the IndicatorApi service
 * from the repository manager and passes the call's Observable back unchanged. Its only state is
 * the pair of references cleared in onDestroy.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.IndicatorRecordsModel2;
import com.dortano.yn.mvp.model.entity.IndicatorPageRequest;
import com.dortano.yn.mvp.model.entity.IndicatorRecordsPageResponse;
import com.dortano.yn.mvp.model.rd.api.IndicatorApi;

import io.reactivex.Observable;

/**
 * 血脂记录
 */
public class BloodFatRecordModel extends BaseModel implements IndicatorRecordsModel2 {
    Gson gson;
    Application application;

    public BloodFatRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Sends the paging request as given to getIndicatorRecordPage. Pagination and indicator
     * filtering therefore depend entirely on how the caller filled the request.
     */
    @Override
    public Observable<IndicatorRecordsPageResponse> fetchIndicatorRecordsPage(IndicatorPageRequest request) {
        return mRepositoryManager.obtainRetrofitService(IndicatorApi.class).getIndicatorRecordPage(request);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
