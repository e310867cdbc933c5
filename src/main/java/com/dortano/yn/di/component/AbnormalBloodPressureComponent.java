/*
 * Declares the injection entry point that supplies an AbnormalBloodPressureFragment's
 * dependencies.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.fragment.AbnormalBloodPressureFragment;

public interface AbnormalBloodPressureComponent {
    void inject(AbnormalBloodPressureFragment fragment);
}
