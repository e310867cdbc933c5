/*
 * Serves system messages and related lookups from three services. getSystemMessages pages notices
 * from SystemApi.getNoticeList, getPatientInfo fetches a patient from DoctorService, and
 * getInquiryDetail reads the current record detail from AppointmentApi. All three return the
 * Retrofit Observable unchanged.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.PatientModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.CommonPageRequest;
import com.dortano.yn.mvp.model.entity.CommonRequest;
import com.dortano.yn.mvp.model.entity.PatientInfo;
import com.dortano.yn.mvp.model.entity.SystemMsgResponse;
import com.dortano.yn.mvp.model.rd.api.AppointmentApi;
import com.dortano.yn.mvp.model.rd.api.DoctorService;
import com.dortano.yn.mvp.model.rd.api.SystemApi;
import com.tencent.qcloud.tim.uikit.entity.InquiryDetailResponse;

import io.reactivex.Observable;

public class SystemMsgModel extends BaseModel implements PatientModel {
    Gson gson;
    Application application;

    public SystemMsgModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<PatientInfo>> getPatientInfo(String patientId) {
        // The string is sent unchanged to getPatientByServiceOrderSerialNo. Callers must pass the
        // value that endpoint expects, whatever the parameter is called.
        return mRepositoryManager.obtainRetrofitService(DoctorService.class).getPatientByServiceOrderSerialNo(patientId);
    }

    @Override
    public Observable<BaseResponse<InquiryDetailResponse>> getInquiryDetail(CommonRequest commonRequest) {
        // InquiryDetailResponse comes from the com.tencent.qcloud.tim.uikit package, not this
        // app's entity package, so its shape is defined outside this model layer.
        return mRepositoryManager.obtainRetrofitService(AppointmentApi.class).getCurrentRecordDetail(commonRequest);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<SystemMsgResponse> getSystemMessages(CommonPageRequest request) {
        return mRepositoryManager.obtainRetrofitService(SystemApi.class).getNoticeList(request);
    }
}
