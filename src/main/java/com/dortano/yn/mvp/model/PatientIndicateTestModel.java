/*
 * Supplies the indicator setting screen with three calls. SystemApi provides a doctor's stored
 * message setting and a clinic's dictionary list. BloodApi receives an indicator record and
 * answers with its detail. Each method returns the Retrofit Observable unchanged.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.IndicatorSettingModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.Dic;
import com.dortano.yn.mvp.model.entity.IndicateDetail;
import com.dortano.yn.mvp.model.entity.IndicateReq;
import com.dortano.yn.mvp.model.entity.MsgSettingReq;
import com.dortano.yn.mvp.model.entity.SelectIndicatorsRequest;
import com.dortano.yn.mvp.model.rd.api.BloodApi;
import com.dortano.yn.mvp.model.rd.api.SystemApi;

import io.reactivex.Observable;

import java.util.List;

public class PatientIndicateTestModel extends BaseModel implements IndicatorSettingModel {
    Gson gson;
    Application application;

    public PatientIndicateTestModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse<SelectIndicatorsRequest>> getMsgSetting(MsgSettingReq req) {
        // Only the doctor id and config key are read from the request, and they are passed in that
        // order. The reply is parsed as a SelectIndicatorsRequest wrapped in BaseResponse.
        return mRepositoryManager.obtainRetrofitService(SystemApi.class).getAccountExtConfig(req.getDoctorId(),req.getConfigKey());
    }

    @Override
    public Observable<BaseResponse<IndicateDetail>> getIndicateDetail(IndicateReq req) {
        // The whole request goes to saveIndicatorRecord, and the reply is read as an
        // IndicateDetail.
        return mRepositoryManager.obtainRetrofitService(BloodApi.class).saveIndicatorRecord(req);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<List<Dic>>> getDicList(String clinicId) {
        // The clinic id is the only argument. The dictionary comes back as a list of Dic wrapped
        // in BaseResponse.
        return mRepositoryManager.obtainRetrofitService(SystemApi.class).getDictionary(clinicId);
    }
}
