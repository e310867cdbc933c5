/*
 * Declares the injection contract for PatientScreeningActivity: a Builder takes a
 * ScreeningRecordsView and an AppComponent, and build yields a component whose inject accepts the
 * activity.
 */
package com.dortano.yn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.dortano.yn.contract.ScreeningRecordsView;
import com.dortano.yn.mvp.ui.activity.PatientScreeningActivity;

/**
 * <pre>
 *     desc   : 筛查记录
 * </pre>
 */
public interface PatientScreeningComponent {
    void inject(PatientScreeningActivity activity);

    interface Builder {
        Builder module(ScreeningRecordsView view);

        Builder appComponent(AppComponent appComponent);

        PatientScreeningComponent build();
    }
}
