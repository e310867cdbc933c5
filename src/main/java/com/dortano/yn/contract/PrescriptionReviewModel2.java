/*
 * Model contract that turns a medical page request into an Observable of one page of prescription
 * reviews.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.MedicalPageRequest;
import com.dortano.yn.mvp.model.entity.PrescriptionReviewPageResponse;

import io.reactivex.Observable;

public interface PrescriptionReviewModel2 extends IModel {

    Observable<PrescriptionReviewPageResponse> loadPrescriptionReviews(MedicalPageRequest medicalPageRequest);
}
