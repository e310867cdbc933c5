/*
 * Declares a single injection method for PrescriptionReviewRecordDetailActivity, without any
 * Builder.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.activity.PrescriptionReviewRecordDetailActivity;

public interface PrescriptionReviewRecordDetailComponent {
    void inject(PrescriptionReviewRecordDetailActivity activity);
}
