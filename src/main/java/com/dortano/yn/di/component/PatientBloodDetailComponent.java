/*
 * Declares one injection method for PatientBloodDetailActivity and no Builder.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.activity.PatientBloodDetailActivity;

public interface PatientBloodDetailComponent {
    void inject(PatientBloodDetailActivity activity);
}
