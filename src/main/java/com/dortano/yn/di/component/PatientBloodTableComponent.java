/*
 * Declares only an inject method for a PatientBloodTableFragment, with no Builder.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.fragment.PatientBloodTableFragment;

public interface PatientBloodTableComponent {
    void inject(PatientBloodTableFragment fragment);
}
