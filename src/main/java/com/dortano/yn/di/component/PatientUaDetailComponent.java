/*
 * Declares one inject method for PatientUaDetailActivity, with no builder.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.activity.PatientUaDetailActivity;

public interface PatientUaDetailComponent {

    public abstract void inject(PatientUaDetailActivity patientUaDetailActivity);
}
