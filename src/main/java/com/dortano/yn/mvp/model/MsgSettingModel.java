/*
 * Reads and writes one message setting through the doctor service, using the same MsgSettingReq
 * type in both directions but sending it differently.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.MsgSettingApi;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.MsgInfoResponse;
import com.dortano.yn.mvp.model.entity.MsgSettingReq;
import com.dortano.yn.mvp.model.rd.api.DoctorService;

import io.reactivex.Observable;

public class MsgSettingModel extends BaseModel implements MsgSettingApi{

    Gson gson;
    Application application;

    public MsgSettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Takes only the config key and doctor id from body and sends them as separate arguments,
     * ignoring any other fields. body must be non-null, or the getConfigKey call throws a
     * NullPointerException.
     */
    @Override
    public Observable<BaseResponse<MsgInfoResponse>> getMsgSetting(MsgSettingReq body) {
        return mRepositoryManager.obtainRetrofitService(DoctorService.class).getAccountConfigByKey(body.getConfigKey(),body.getDoctorId());

    }

    /**
     * Unlike the read, the write sends the whole body object as the request.
     */
    @Override
    public Observable<BaseResponse> saveMsgSetting(MsgSettingReq body) {
        return mRepositoryManager.obtainRetrofitService(DoctorService.class).submitMsgConfig(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
