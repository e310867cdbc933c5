/*
 * Backs the prescribing method screen by reading the list of effective-method options and saving a
 * chosen configuration, both through the prescription API. The list call takes no arguments, while
 * the save sends a PrescriptionEffectReq and returns a raw BaseResponse. The two calls share
 * nothing but the repository manager, so the model never checks that a saved choice came from the
 * fetched list.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.PrescriptionEffectModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.PreEffectiveInfo;
import com.dortano.yn.mvp.model.entity.PrescriptionEffectReq;
import com.dortano.yn.mvp.model.rd.api.PrescriptionApi;

import io.reactivex.Observable;

import java.util.List;

/**
 * 开药方式
 */
public class PresEffectiveMethodModel extends BaseModel implements PrescriptionEffectModel {
    Gson gson;
    Application application;

    public PresEffectiveMethodModel(IRepositoryManager repositoryManager) {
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
    public Observable<BaseResponse<List<PreEffectiveInfo>>> getPreEffectiveList() {
        PrescriptionApi prescriptionApi = mRepositoryManager.obtainRetrofitService(PrescriptionApi.class);

        return prescriptionApi.getPreEffectiveInfos();
    }

    @Override
    public Observable<BaseResponse> submitPrescriptionEffect(PrescriptionEffectReq prescriptionEffectReq) {
        // The service is fetched again here rather than shared with the list call, so each method
        // stands on its own.
        PrescriptionApi prescriptionApi = mRepositoryManager.obtainRetrofitService(PrescriptionApi.class);

        return prescriptionApi.savePreEffectiveConfig(prescriptionEffectReq);
    }
}
