/*
 * Loads one page of prescriptions awaiting review by passing a MedicalPageRequest to
 * PrescriptionApi.getPrescriptionReviewList through the repository manager's Retrofit service. The
 * Observable is returned for the caller to subscribe to. PrescriptionReviewDetailModelFactory sets
 * the gson and application fields, and onDestroy clears them.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.PrescriptionReviewModel2;
import com.dortano.yn.mvp.model.entity.MedicalPageRequest;
import com.dortano.yn.mvp.model.entity.PrescriptionReviewPageResponse;
import com.dortano.yn.mvp.model.rd.api.PrescriptionApi;

import io.reactivex.Observable;

/**
 * Model of one status page of the manager's prescription review tab: loads a page of prescriptions
 * to review.
 */
public class PrescriptionReviewDetailModel extends BaseModel implements PrescriptionReviewModel2 {
    Gson gson;
    Application application;

    public PrescriptionReviewDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<PrescriptionReviewPageResponse> loadPrescriptionReviews(MedicalPageRequest medicalPageRequest) {
        return mRepositoryManager.obtainRetrofitService(PrescriptionApi.class).getPrescriptionReviewList(medicalPageRequest);
    }

    @Override
    public void onDestroy() {
        // The base class cleans up first. Then the Gson and Application set by the factory are
        // released, so the destroyed model no longer holds them.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
