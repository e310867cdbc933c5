/*
 * Declares the single inject method for PatientBpTrendFragment.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.fragment.PatientBpTrendFragment;

/**
 * Injects PatientBpTrendFragment.
 */
public interface PatientBpTrendComponent2 {
    void inject(PatientBpTrendFragment fragment);
}
