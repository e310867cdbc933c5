/*
 * Injection contract for DeviceSelectPatientActivity, whose nested Builder offers view(..) as an
 * alias of plainView(..); implementations supply appComponent, plainView and build.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.PlainView;
import com.dortano.yn.mvp.ui.activity.DeviceSelectPatientActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Injects DeviceSelectPatientActivity.
 */
public interface DeviceSelectPatientComponent2 {
    void inject(DeviceSelectPatientActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        /**
         * The setter an implementation must provide; the default view(..) below delegates here.
         */
        Builder plainView(PlainView plainView);

        DeviceSelectPatientComponent2 build();

        /** The activity names the view setter view(..). */
        default Builder view(PlainView plainView) {
            return plainView(plainView);
        }
    }
}
