/*
 * Declares a single inject method for PatientBpRecordFragment, with no nested Builder.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.fragment.PatientBpRecordFragment;

/**
 * <pre>
 *     desc   : 血压记录
 * </pre>
 */
public interface PatientBpRecordComponent {
    void inject(PatientBpRecordFragment fragment);
}
