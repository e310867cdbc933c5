package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.activity.PrescriptionReviewStatisticsActivity;

/**
 * Injects the manager's review statistics screen.
 */
public interface PrescriptionReviewStatisticsComponent {
    /**
     * Fills the injected members of the review statistics activity.
     */
    void inject(PrescriptionReviewStatisticsActivity prescriptionReviewStatisticsActivity);
}
