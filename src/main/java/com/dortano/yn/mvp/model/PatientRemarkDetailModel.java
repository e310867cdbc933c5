/*
 * Loads a single remark for the remark detail screen by sending its id to the doctor service's
 * get-by-id endpoint, returning an Observable of the wrapped RemarkInfo. Besides the base
 * repository manager, the model only holds two references, which onDestroy clears.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.RemarkModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.OtherInfo;
import com.dortano.yn.mvp.model.rd.api.DoctorService;

import io.reactivex.Observable;

/**
 * 其他备注详情
 */
public class PatientRemarkDetailModel extends BaseModel implements RemarkModel {
    Gson gson;
    Application application;

    public PatientRemarkDetailModel(IRepositoryManager repositoryManager) {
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
    public Observable<BaseResponse<OtherInfo.RemarkInfo>> getRemark(String id) {
        // The id is passed as given, with no null or empty check here.
        return mRepositoryManager.obtainRetrofitService(DoctorService.class).getRemarkById(id);
    }
}
