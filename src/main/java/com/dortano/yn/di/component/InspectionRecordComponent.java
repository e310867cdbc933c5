package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.fragment.InspectionRecordFragment;

/**
 * Injects a patient's inspection records tab.
 */
public interface InspectionRecordComponent {
    /**
     * Accepts only this fragment type. Call it with the fragment instance itself.
     */
    void inject(InspectionRecordFragment inspectionRecordFragment);
}
