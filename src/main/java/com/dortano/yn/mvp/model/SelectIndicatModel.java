/*
 * Backs indicator and message settings with three remote calls: reading a doctor's saved
 * selection, saving a settings request and fetching dictionary entries. The read and the
 * dictionary lookup go through SystemApi, while the save goes through DoctorService. Each method
 * returns the service Observable directly.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.MsgSettingModel2;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DicRequest;
import com.dortano.yn.mvp.model.entity.DicResponse;
import com.dortano.yn.mvp.model.entity.MsgSettingReq;
import com.dortano.yn.mvp.model.entity.SelectIndicatorsRequest;
import com.dortano.yn.mvp.model.rd.api.DoctorService;
import com.dortano.yn.mvp.model.rd.api.SystemApi;

import io.reactivex.Observable;

public class SelectIndicatModel extends BaseModel implements MsgSettingModel2 {
    Gson gson;
    Application application;

    public SelectIndicatModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<SelectIndicatorsRequest>> fetchIndicatorSelection(MsgSettingReq msgSettingReq) {
        // Only doctorId and configKey are taken from the request, so the other MsgSettingReq
        // fields play no part in this read. saveMsgSetting, by contrast, sends the whole object.
        return mRepositoryManager.obtainRetrofitService(SystemApi.class)
                .getAccountExtConfig(msgSettingReq.getDoctorId(),msgSettingReq.getConfigKey());
    }

    @Override
    public Observable<BaseResponse> saveMsgSetting(MsgSettingReq msgSettingReq) {
        // The result is a raw BaseResponse, so the caller gets no typed payload back from the
        // save.
        return mRepositoryManager.obtainRetrofitService(DoctorService.class).submitMsgConfig(msgSettingReq);
    }

    @Override
    public Observable<DicResponse> fetchDictionary(DicRequest request) {
        return mRepositoryManager.obtainRetrofitService(SystemApi.class)
                .getDictList(request);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
