/*
 * Fetches doctor statistics for the analysis screen through the SinoApi service from the
 * repository manager. The call's Observable is returned untransformed. The only state is the two
 * references cleared in onDestroy.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.DoctorStatisticsModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DoctorStatisticalInfo;
import com.dortano.yn.mvp.model.rd.api.SinoApi;

import io.reactivex.Observable;

public class DataStatisticalAnalysisModel extends BaseModel implements DoctorStatisticsModel {
    Gson gson;
    Application application;

    public DataStatisticalAnalysisModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Passes the request string to getDoctorStatistics unchanged. The statistics arrive as a
     * DoctorStatisticalInfo inside BaseResponse.
     */
    @Override
    public Observable<BaseResponse<DoctorStatisticalInfo>> fetchDoctorStatistics(String request) {
        return mRepositoryManager.obtainRetrofitService(SinoApi.class).getDoctorStatistics(request);
    }
}
