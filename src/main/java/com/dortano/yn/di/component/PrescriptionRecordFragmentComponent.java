/*
 * Declares a single injection entry point for a PrescriptionRecordFragment.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.fragment.PrescriptionRecordFragment;

public interface PrescriptionRecordFragmentComponent {
    void inject(PrescriptionRecordFragment activity);
}
