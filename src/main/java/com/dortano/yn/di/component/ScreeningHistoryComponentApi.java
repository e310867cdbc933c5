/*
 * Declares the injection contract for ScreeningHistoryActivity and a fluent builder for it. The
 * default appComponent and view methods only forward to setAppComponent and
 * setScreeningHistoryModule, so an implementation supplies just the three abstract builder methods
 * and both naming styles reach the same setters.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.ScreeningView;
import com.dortano.yn.mvp.ui.activity.ScreeningHistoryActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Injects ScreeningHistoryActivity.
 */
public interface ScreeningHistoryComponentApi {
    void inject(ScreeningHistoryActivity activity);

    interface ScreeningHistoryComponentBuilder {
        ScreeningHistoryComponentBuilder setAppComponent(AppComponent appComponent);

        ScreeningHistoryComponentBuilder setScreeningHistoryModule(ScreeningView module);

        ScreeningHistoryComponentApi build();

        /** The activity names the setters appComponent(..) and view(..). */
        default ScreeningHistoryComponentBuilder appComponent(AppComponent appComponent) {
            return setAppComponent(appComponent);
        }

        default ScreeningHistoryComponentBuilder view(ScreeningView module) {
            return setScreeningHistoryModule(module);
        }
    }
}
