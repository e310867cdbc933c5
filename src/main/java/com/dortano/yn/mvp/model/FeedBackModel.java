/*
 * Submits a patient follow-up detail as feedback through DoctorService.saveFeedback and returns
 * the Observable of its BaseResponse; this one call is the class's whole use of the
 * PatientFollowUpModel contract.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.PatientFollowUpModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.PatientFollowUpDetail;
import com.dortano.yn.mvp.model.rd.api.DoctorService;

import io.reactivex.Observable;

public class FeedBackModel extends BaseModel implements PatientFollowUpModel {
    Gson gson;
    Application application;

    public FeedBackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<Object>> submitFollowUpDetail(PatientFollowUpDetail patientFollowUpDetail) {
        // The detail object is forwarded unchanged, so the caller must fill every field the
        // feedback call needs.
        return mRepositoryManager.obtainRetrofitService(DoctorService.class).saveFeedback(patientFollowUpDetail);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
