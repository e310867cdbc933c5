/*
 * Backs the review of a single prescription with three PrescriptionApi calls through the
 * repository manager: loading its detail, checking the signing password for a card and flag, and
 * submitting the audit. Each method returns the Retrofit Observable without transforming it, and
 * applies no error handling or threading of its own.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.PrescriptionManageModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.PrescriptionDetail;
import com.dortano.yn.mvp.model.entity.PrescriptionInfo;
import com.dortano.yn.mvp.model.rd.api.PrescriptionApi;

import io.reactivex.Observable;

/**
 * Model of the manager's review of one prescription: its detail, the signing password check and
 * the audit result.
 */
public class PrescriptionReviewRecordDetailModel extends BaseModel implements PrescriptionManageModel {
    Gson gson;
    Application application;

    public PrescriptionReviewRecordDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<PrescriptionDetail>> loadPrescriptionDetail(PrescriptionInfo prescription) {
        return mRepositoryManager.obtainRetrofitService(PrescriptionApi.class).getPrescriptionDetail(prescription);
    }

    /**
     * The card string and the flag go to verifyPassword unchanged, and the answer comes back as a
     * BaseResponse wrapping a Boolean.
     */
    @Override
    public Observable<BaseResponse<Boolean>> verifyPrescription(String healthInsuranceCard, int flag) {
        return mRepositoryManager.obtainRetrofitService(PrescriptionApi.class).verifyPassword(healthInsuranceCard, flag);
    }

    /**
     * Sends the whole PrescriptionInfo to auditPrescription. The payload type is Object, so
     * callers can rely only on the BaseResponse wrapper.
     */
    @Override
    public Observable<BaseResponse<Object>> savePrescription(PrescriptionInfo prescription) {
        return mRepositoryManager.obtainRetrofitService(PrescriptionApi.class).auditPrescription(prescription);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
