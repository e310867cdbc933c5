/*
 * Model for the add-patient flow. It gathers lookups around patient registration: searches by
 * phone, ID card, device serial or QR code, ID-card image recognition, dictionary data, and team
 * and group listings, plus the final add call. Each method forwards to one Retrofit service and
 * returns its Observable; only the ID-card and QR methods prepare their arguments first.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.PatientApi;
import com.dortano.yn.mvp.model.entity.AddPatientRequest;
import com.dortano.yn.mvp.model.entity.BaseRequest;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DeviceInfoBySnResponse;
import com.dortano.yn.mvp.model.entity.DicRequest;
import com.dortano.yn.mvp.model.entity.DicResponse;
import com.dortano.yn.mvp.model.entity.GroupDataResponse;
import com.dortano.yn.mvp.model.entity.IdCardInfo;
import com.dortano.yn.mvp.model.entity.PatientByIdBean;
import com.dortano.yn.mvp.model.entity.PatientByPhoneBean;
import com.dortano.yn.mvp.model.entity.PatientInfoReq;
import com.dortano.yn.mvp.model.entity.PatientQRInfo;
import com.dortano.yn.mvp.model.entity.TeamEntity;
import com.dortano.yn.mvp.model.rd.api.DeviceApi;
import com.dortano.yn.mvp.model.rd.api.DoctorService;
import com.dortano.yn.mvp.model.rd.api.SinoApi;
import com.dortano.yn.mvp.model.rd.api.SystemApi;

import io.reactivex.Observable;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class AddPatientModel extends BaseModel implements PatientApi {
    com.google.gson.Gson gson;
    Application application;

    public AddPatientModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<BaseRequest>> addPatient(AddPatientRequest request) {
        // The service interface shares the simple name PatientApi with the contract this class
        // implements, so it is written fully qualified wherever it is used.
        return mRepositoryManager.obtainRetrofitService(com.dortano.yn.mvp.model.rd.api.PatientApi.class).addPatientAttribute(request);
    }

    @Override
    public Observable<BaseResponse<AddPatientRequest>> queryAddPatientInfo(String mobile, String deviceNo) {
        // Mobile and device number are passed as two separate arguments, in that order, to the
        // device API lookup.
        return mRepositoryManager.obtainRetrofitService(DeviceApi.class).getPatientByPhoneAndName(mobile, deviceNo);
    }

    @Override
    public Observable<BaseResponse<PatientByIdBean>> getPatientById(String idNum) {
        return mRepositoryManager.obtainRetrofitService(DoctorService.class).getPatientByIdCard(idNum);
    }

    @Override
    public Observable<DicResponse> getDicData(DicRequest request) {
        return mRepositoryManager.obtainRetrofitService(SystemApi.class).getDictList(request);
    }

    @Override
    public Observable<BaseResponse<IdCardInfo>> getIdCardInfo(String url) {
        IdCardInfo info = new IdCardInfo();
        info.setImageUrl(url);
        // Builds a fresh IdCardInfo with only the image URL set, the same request that
        // AddIndicateTestPatientModel sends for recognition.
        return mRepositoryManager.obtainRetrofitService(SinoApi.class).recognizeIdCardImage(info);
    }

    @Override
    public Observable<DeviceInfoBySnResponse> getDeviceInfoBySn(String SN) {
        // The serial string goes straight to the device API, and the response type is not wrapped
        // in BaseResponse.
        return mRepositoryManager.obtainRetrofitService(DeviceApi.class).queryDeviceBySn(SN);
    }

    @Override
    public Observable<BaseResponse<List<PatientByPhoneBean>>> queryPatientsByPhone(PatientInfoReq req) {
        return mRepositoryManager.obtainRetrofitService(DoctorService.class).getUsersByPhone(req);
    }

    @Override
    public Observable<BaseResponse<List<TeamEntity>>> getTeamList() {
        return mRepositoryManager.obtainRetrofitService(com.dortano.yn.mvp.model.rd.api.PatientApi.class).getDoctorTeamAttributes();
    }

    @Override
    public Observable<BaseResponse<PatientQRInfo>> getPatientQRCode(String qr) {
        try {
            // The scanned text is URL-encoded first so reserved characters are escaped before
            // sending; for example "a b&c" becomes "a+b%26c". UTF-8 is always supported, so the
            // catch branch, which keeps the raw text, is not reached in practice.
            qr = URLEncoder.encode(qr,"UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return mRepositoryManager.obtainRetrofitService(com.dortano.yn.mvp.model.rd.api.PatientApi.class).scanPatientQrCode(qr);
    }

    @Override
    public Observable<GroupDataResponse> getGroupData(String id, int pageNum, int pageSize) {
        // Page number and size go through as ints, unlike the diagnosis search, which converts
        // them to strings.
        return mRepositoryManager.obtainRetrofitService(com.dortano.yn.mvp.model.rd.api.PatientApi.class).getGroupPatientPage(id,pageNum,pageSize);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
