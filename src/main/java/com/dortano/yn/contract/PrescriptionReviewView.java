/*
 * View contract with one method, which receives a page of prescription reviews.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.PrescriptionReviewPageResponse;

public interface PrescriptionReviewView extends IView {

    void showPrescriptionReviews(PrescriptionReviewPageResponse prescriptionReviewPageResponse);

}
