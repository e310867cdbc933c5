/*
 * Model for adding a patient case: it submits PatientCaseInfo, pages through diagnosis search
 * results, and loads the current consultation record's detail from the appointment API.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.PatientCaseModel3;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.CommonRequest;
import com.dortano.yn.mvp.model.entity.DiagnosePageResponse;
import com.dortano.yn.mvp.model.entity.PatientCaseInfo;
import com.dortano.yn.mvp.model.rd.api.AppointmentApi;
import com.dortano.yn.mvp.model.rd.api.PrescriptionApi;
import com.tencent.qcloud.tim.uikit.entity.InquiryDetailResponse;

import io.reactivex.Observable;

public class AddPatientCaseModel extends BaseModel implements PatientCaseModel3 {
    com.google.gson.Gson gson;
    Application application;

    public AddPatientCaseModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse<Object>> savePatientCase(PatientCaseInfo info) {
        return mRepositoryManager.obtainRetrofitService(PrescriptionApi.class).addPatientCase(info);
    }


    @Override
    public Observable<DiagnosePageResponse> fetchDiagnosePage(String keyword, int pageNum, int pageSize) {
        // Page number and size are turned into strings because the service takes string
        // parameters; for example keyword "flu", page 1, size 20 is sent as ("flu", "1", "20").
        return mRepositoryManager.obtainRetrofitService(PrescriptionApi.class).searchDiagnoses(keyword, String.valueOf(pageNum),String.valueOf(pageSize));
    }

    @Override
    public Observable<BaseResponse<InquiryDetailResponse>> fetchInquiryDetail(CommonRequest request) {
        // The detail type comes from the UI kit's entity package, so this response shape is
        // defined outside this module.
        return mRepositoryManager.obtainRetrofitService(AppointmentApi.class).getCurrentRecordDetail(request);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
