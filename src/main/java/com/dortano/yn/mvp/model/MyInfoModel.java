/*
 * Loads the doctor's base info for editing as a single read with no parameters.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.DocModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DocInfo;
import com.dortano.yn.mvp.model.rd.api.SinoApi;

import io.reactivex.Observable;

public class MyInfoModel extends BaseModel implements DocModel {
    Gson gson;
    Application application;

    public MyInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Calls the same endpoint as MeModel.getDocInfo, but under the DocModel interface. The
     * Observable is cold, so each subscription makes a new request.
     */
    @Override
    public Observable<BaseResponse<DocInfo>> loadDocInfo() {
        return mRepositoryManager.obtainRetrofitService(SinoApi.class).getDoctorBaseInfoForUpdate();
    }
}
