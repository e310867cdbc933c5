/*
 * Saves basic profile details. The submit method forwards the request to the SinoApi service taken
 * from the repository manager and returns the resulting Observable untouched. onDestroy runs the
 * base teardown and then clears the Gson and Application references.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.CommonRequestModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.CommonRequest;
import com.dortano.yn.mvp.model.rd.api.SinoApi;

import io.reactivex.Observable;

/**
 * 基本资料
 */
public class BaseInfoModel extends BaseModel implements CommonRequestModel {
    Gson gson;
    Application application;

    public BaseInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Sends the caller's CommonRequest, unmodified, to saveDoctorSimpleInfo. The untyped
     * BaseResponse carries only the outcome and no payload type.
     */
    @Override
    public Observable<BaseResponse> submitCommonRequest(CommonRequest baseInfoRequest) {
        return mRepositoryManager.obtainRetrofitService(SinoApi.class).saveDoctorSimpleInfo(baseInfoRequest);
    }
}
