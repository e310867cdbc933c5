/*
 * Gathers the calls behind the patient indicator result screen across five Retrofit services.
 * SinoApi handles the id-card call, SystemApi the QR code request, DoctorService the SMS,
 * attribute binding and default group calls, PatientApi the group patient page, and BloodApi the
 * record detail. Each method fetches its service from the repository manager on every call and
 * returns the endpoint's Observable as is. queryBindStatus is the only method that builds its own
 * request.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.PatientAttributeModel;
import com.dortano.yn.mvp.model.entity.BasePageRequest;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.BindPatAttrRequest;
import com.dortano.yn.mvp.model.entity.GroupDataResponse;
import com.dortano.yn.mvp.model.entity.GroupRequest;
import com.dortano.yn.mvp.model.entity.IdCardInfo;
import com.dortano.yn.mvp.model.entity.IndicateDetail;
import com.dortano.yn.mvp.model.entity.QRCodeUrlReq;
import com.dortano.yn.mvp.model.entity.SenSmsRequest;
import com.dortano.yn.mvp.model.rd.api.BloodApi;
import com.dortano.yn.mvp.model.rd.api.DoctorService;
import com.dortano.yn.mvp.model.rd.api.PatientApi;
import com.dortano.yn.mvp.model.rd.api.SinoApi;
import com.dortano.yn.mvp.model.rd.api.SystemApi;

import io.reactivex.Observable;

public class PatientIndicateResultModel extends BaseModel implements PatientAttributeModel {
    Gson gson;
    Application application;

    public PatientIndicateResultModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse<IndicateDetail>> getIndicateDetailByIdCard(IdCardInfo idCardInfo) {
        // The id-card details are sent to the saveIndicatorUser endpoint, and the reply is read as
        // an IndicateDetail.
        return mRepositoryManager.obtainRetrofitService(SinoApi.class).saveIndicatorUser(idCardInfo);
    }

    @Override
    public Observable<BaseResponse<String>> queryBindStatus(String patientId) {
        QRCodeUrlReq qrCodeUrlReq = new QRCodeUrlReq();
        // The type is fixed to SCREEN_LIST, so every call asks for that kind of code and only the
        // patient id varies.
        qrCodeUrlReq.setType("SCREEN_LIST");
        qrCodeUrlReq.setPatientId(patientId);
        // The reply is a BaseResponse of String, the only String-typed result in this model.
        return mRepositoryManager.obtainRetrofitService(SystemApi.class).getQrCode(qrCodeUrlReq);
    }

    @Override
    public Observable<BaseResponse> sendSms(SenSmsRequest request) {
        // This method and the next three return the raw BaseResponse type, so their callers get no
        // typed payload.
        return mRepositoryManager.obtainRetrofitService(DoctorService.class).sendRecordInterpretSms(request);
    }

    @Override
    public Observable<BaseResponse> clearRecords(BasePageRequest request) {
        // The page request is handed to the sendPatientSms endpoint without changes.
        return mRepositoryManager.obtainRetrofitService(DoctorService.class).sendPatientSms(request);
    }

    @Override
    public Observable<BaseResponse> bindPatientAttr(BindPatAttrRequest request) {
        // The patient id and attributes travel inside the BindPatAttrRequest. This method adds
        // nothing to it.
        return mRepositoryManager.obtainRetrofitService(DoctorService.class).addPatientAttributeByPatientId(request);
    }

    @Override
    public Observable<BaseResponse> updateGroup(GroupRequest groupRequest) {
        // The GroupRequest is forwarded as built to setDoctorDefaultGroup.
        return mRepositoryManager.obtainRetrofitService(DoctorService.class).setDoctorDefaultGroup(groupRequest);
    }

    @Override
    public Observable<GroupDataResponse> getGroupData(String groupId, int pageNum, int pageSize) {
        // Arguments go in the order group id, page number, page size, matching
        // PatientGroupInfoModel.loadGroupData on the same endpoint.
        return mRepositoryManager.obtainRetrofitService(PatientApi.class).getGroupPatientPage(groupId, pageNum, pageSize);
    }

    @Override
    public Observable<BaseResponse<IndicateDetail>> getIndicateDetail(String inputValue) {
        // The input string is sent as the single argument to the record-detail endpoint, without
        // any trimming or checks here.
        return mRepositoryManager.obtainRetrofitService(BloodApi.class).getIndicatorRecordDetail(inputValue);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
