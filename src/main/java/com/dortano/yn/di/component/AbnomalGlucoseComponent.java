/*
 * Declares a single injection entry point and no builder of its own.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.activity.AbnomalGlucoseActivity;

/**
 * Injects AbnomalGlucoseActivity.
 */
public interface AbnomalGlucoseComponent {
    void inject(AbnomalGlucoseActivity activity);
}
