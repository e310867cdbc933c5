/*
 * Gives a caller two independent server reads from the same Retrofit service: the doctor's base
 * info and the doctor's own statistics. Each comes back as its own Observable, and the two share
 * no state, so they may run in either order.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.DocModel2;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.CommonResponse;
import com.dortano.yn.mvp.model.entity.DocInfo;
import com.dortano.yn.mvp.model.rd.api.SinoApi;

import io.reactivex.Observable;

public class MeModel extends BaseModel implements DocModel2 {
    Gson gson;
    Application application;

    public MeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Calls the same info-for-update endpoint that MyInfoModel.loadDocInfo uses, and gets DocInfo
     * wrapped in BaseResponse.
     */
    @Override
    public Observable<BaseResponse<DocInfo>> getDocInfo() {
        return mRepositoryManager.obtainRetrofitService(SinoApi.class).getDoctorBaseInfoForUpdate();
    }

    /**
     * The method is named for a status check, but the request goes to the self-statistic endpoint,
     * and the result is an untyped CommonResponse.
     */
    @Override
    public Observable<CommonResponse> checkDoctorStatus() {
        return mRepositoryManager.obtainRetrofitService(SinoApi.class).getDoctorSelfStatistic();
    }
}
