/*
 * Declares the single injection target, PrescriptionReviewFragment, that an implementing component
 * fills.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.fragment.PrescriptionReviewFragment;

public interface PrescriptionReviewComponent {
  void inject(PrescriptionReviewFragment fragment);
}
