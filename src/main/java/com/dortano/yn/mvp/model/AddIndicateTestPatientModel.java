/*
 * Model behind a patient-management flow for indicator testing. It groups service calls for
 * patient lookups by phone, the latest screening record, ID-card image recognition, an ID-card
 * submission that returns indicator details, and the doctor's device list. Each method forwards
 * one request and returns the Observable without transforming it; only the recognition call builds
 * its request here.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.PatientManageModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DeviceInfo;
import com.dortano.yn.mvp.model.entity.IdCardInfo;
import com.dortano.yn.mvp.model.entity.IndicateDetail;
import com.dortano.yn.mvp.model.entity.PatientListInfoResponse;
import com.dortano.yn.mvp.model.entity.ScreeningRecordsResponse;
import com.dortano.yn.mvp.model.entity.UserInfoListByPhoneRequest;
import com.dortano.yn.mvp.model.rd.api.DeviceApi;
import com.dortano.yn.mvp.model.rd.api.SinoApi;

import io.reactivex.Observable;

import java.util.List;

public class AddIndicateTestPatientModel extends BaseModel implements PatientManageModel {
    com.google.gson.Gson gson;
    Application application;

    public AddIndicateTestPatientModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<IndicateDetail>> fetchIndicateDetailByIdCard(IdCardInfo info) {
        // The ID-card info is forwarded as is, and the response payload is typed as
        // IndicateDetail.
        return mRepositoryManager.obtainRetrofitService(SinoApi.class).saveIndicatorUser(info);
    }

    @Override
    public Observable<BaseResponse<List<PatientListInfoResponse>>> fetchPatientList(
            UserInfoListByPhoneRequest request) {
        return mRepositoryManager.obtainRetrofitService(SinoApi.class).getUserInfoListByPhone(request);
    }

    @Override
    public Observable<BaseResponse<ScreeningRecordsResponse>> fetchScreeningRecords(
            UserInfoListByPhoneRequest request) {
        // The patient list and the screening record are both requested with the same
        // UserInfoListByPhoneRequest type, so one request object can drive both lookups.
        return mRepositoryManager.obtainRetrofitService(SinoApi.class).getLastMedicalRecord(request);
    }

    @Override
    public Observable<BaseResponse<IdCardInfo>> fetchIdCardInfo(String path) {
        // Wraps the path in a new IdCardInfo with only the image URL set; every other field stays
        // at its default.
        IdCardInfo info = new IdCardInfo();
        info.setImageUrl(path);
        return mRepositoryManager.obtainRetrofitService(SinoApi.class).recognizeIdCardImage(info);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }


    @Override
    public Observable<BaseResponse<List<DeviceInfo>>> fetchDeviceList() {
        // Uses DeviceApi, the only call in this model not routed through SinoApi.
        return mRepositoryManager.obtainRetrofitService(DeviceApi.class).getDoctorDeviceList();
    }

    @Override
    public Observable<BaseResponse<IdCardInfo>> fetchIdCardInfoByPhone(String phone) {
        return mRepositoryManager.obtainRetrofitService(SinoApi.class).getPatientByIdCard(phone);
    }
}
