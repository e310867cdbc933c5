/*
 * Model for a patient's abnormal-message details: it passes a PatientAbnormalMsgRequest to the
 * doctor service and returns the Observable of the response.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.PatientAbnormalModel;
import com.dortano.yn.mvp.model.entity.PatientAbnormalMsgRequest;
import com.dortano.yn.mvp.model.entity.PatientAbnormalMsgResponse;
import com.dortano.yn.mvp.model.rd.api.DoctorService;

import io.reactivex.Observable;

public class AbnormalDetailModel extends BaseModel implements PatientAbnormalModel {
    com.google.gson.Gson gson;
    Application application;

    public AbnormalDetailModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<PatientAbnormalMsgResponse> getPatientAbnormalMsg(PatientAbnormalMsgRequest request) {
        // The request object goes through unchanged to the doctor service's abnormal-notices call;
        // as a Retrofit Observable, nothing is sent until a caller subscribes.
        return mRepositoryManager.obtainRetrofitService(DoctorService.class).getPatientAbnormalNotices(request);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
