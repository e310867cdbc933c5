/*
 * Declares the injection contract for HealthDetailFragment: a Builder takes a PatientDetailView
 * and an AppComponent, and build yields a component whose inject accepts the fragment.
 */
package com.dortano.yn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.dortano.yn.contract.PatientDetailView;
import com.dortano.yn.mvp.ui.fragment.HealthDetailFragment;

/**
 * <pre>
 *     desc   : 健康详情
 * </pre>
 */
public interface HealthDetailComponent {
    void inject(HealthDetailFragment fragment);

    interface Builder {
        Builder module(PatientDetailView view);

        Builder appComponent(AppComponent appComponent);

        HealthDetailComponent build();
    }
}
