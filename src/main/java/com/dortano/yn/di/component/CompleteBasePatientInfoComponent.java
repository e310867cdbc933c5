package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.activity.CompleteBasePatientInfoActivity;

/**
 * Has only an inject method, with no builder declared here.
 */
public interface CompleteBasePatientInfoComponent {
    void inject(CompleteBasePatientInfoActivity activity);
}
