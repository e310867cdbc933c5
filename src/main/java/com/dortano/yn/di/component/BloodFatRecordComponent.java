/*
 * Declares the injection point of BloodFatRecordFragment and the builder contract that supplies an
 * AppComponent and an IndicatorRecordsView2 before build.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.IndicatorRecordsView2;
import com.dortano.yn.mvp.ui.fragment.BloodFatRecordFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * Injects BloodFatRecordFragment.
 */
public interface BloodFatRecordComponent {
    void inject(BloodFatRecordFragment fragment);

    interface BloodFatRecordComponentBuilder {
        BloodFatRecordComponentBuilder appComponent(AppComponent appComponent);

        BloodFatRecordComponentBuilder module(IndicatorRecordsView2 view);

        BloodFatRecordComponent build();

        /** The fragment names the view setter view(..). */
        default BloodFatRecordComponentBuilder view(IndicatorRecordsView2 view) {
            // Only forwards to module, so either name sets the same view binding.
            return module(view);
        }
    }
}
