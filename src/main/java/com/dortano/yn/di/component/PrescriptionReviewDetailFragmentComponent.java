package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.fragment.PrescriptionReviewDetailFragment;

/**
 * Injects one status page of the manager's prescription review tab.
 */
public interface PrescriptionReviewDetailFragmentComponent {
    /**
     * Fills the injected members of one review status page.
     */
    void inject(PrescriptionReviewDetailFragment prescriptionReviewDetailFragment);
}
