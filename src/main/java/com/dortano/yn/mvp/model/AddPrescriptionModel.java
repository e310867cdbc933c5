/*
 * Model for writing a prescription, with every call routed to the prescription API: keyword
 * searches for medicine frequencies and channels, a paged diagnosis search, a reviewer lookup, a
 * code check, and the final submission. Methods forward their arguments and return the service
 * Observable unchanged.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.DiagnosisModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DiagnosePageResponse;
import com.dortano.yn.mvp.model.entity.MedicalFrequnceInfo;
import com.dortano.yn.mvp.model.entity.MedicalUseInfo;
import com.dortano.yn.mvp.model.entity.PrescriptionInfo;
import com.dortano.yn.mvp.model.entity.ReviewerReq;
import com.dortano.yn.mvp.model.entity.ReviewerResponse;
import com.dortano.yn.mvp.model.rd.api.PrescriptionApi;

import io.reactivex.Observable;

import java.util.List;

public class AddPrescriptionModel extends BaseModel implements DiagnosisModel {
    com.google.gson.Gson gson;
    Application application;

    public AddPrescriptionModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse<List<MedicalFrequnceInfo>>> loadMedicalFrequencies(String keyword, String useType) {
        // Keyword and use type are both forwarded as strings, in that order; the frequency and use
        // searches share this argument shape.
        return mRepositoryManager.obtainRetrofitService(PrescriptionApi.class).searchMedicineFrequencies(keyword,useType);
    }

    @Override
    public Observable<BaseResponse<List<MedicalUseInfo>>> loadMedicalUses(String keyword, String useType) {
        // Medicine uses come from the channels search, so MedicalUseInfo here is filled from that
        // endpoint.
        return mRepositoryManager.obtainRetrofitService(PrescriptionApi.class).searchMedicineChannels(keyword,useType);
    }

    @Override
    public Observable<DiagnosePageResponse> loadDiagnosePage(String keyword, int pageNum, int pageSize) {
        // This is the same call and string conversion as AddPatientCaseModel's diagnosis page:
        // page 2 with size 10 is sent as "2" and "10".
        return mRepositoryManager.obtainRetrofitService(PrescriptionApi.class).searchDiagnoses(keyword, String.valueOf(pageNum),String.valueOf(pageSize));
    }


    @Override
    public Observable<BaseResponse<Object>> submitPrescription(PrescriptionInfo info) {
        return mRepositoryManager.obtainRetrofitService(PrescriptionApi.class).submitPrescription(info);
    }

    @Override
    public Observable<BaseResponse<ReviewerResponse>> requestReviewer(ReviewerReq req) {
        return mRepositoryManager.obtainRetrofitService(PrescriptionApi.class).getDrugRemindReviewers(req);
    }

    @Override
    public Observable<BaseResponse<Boolean>> checkValid(String code, int useType) {
        // The code is checked by the password-verification endpoint, which answers with a Boolean
        // payload; useType stays an int here, unlike the string use type in the searches.
        return mRepositoryManager.obtainRetrofitService(PrescriptionApi.class).verifyPassword(code,useType);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
