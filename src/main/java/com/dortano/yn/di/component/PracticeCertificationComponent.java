/*
 * Declares a single injection method for PracticeCertificationActivity, with no builder.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.activity.PracticeCertificationActivity;

public interface PracticeCertificationComponent {

    void inject(PracticeCertificationActivity activity);
}
