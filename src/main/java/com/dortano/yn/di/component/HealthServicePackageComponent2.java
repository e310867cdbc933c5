package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.activity.HealthServicePackageActivity;

/**
 * Component contract that injects HealthServicePackageActivity; HealthServicePackageComponent
 * builds it.
 */
public interface HealthServicePackageComponent2 {
    /**
     * Takes the concrete activity type, so callers need a HealthServicePackageActivity reference.
     */
    void inject(HealthServicePackageActivity activity);
}
