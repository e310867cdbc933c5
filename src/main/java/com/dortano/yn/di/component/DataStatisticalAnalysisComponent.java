package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.activity.DataStatisticalAnalysisActivity;

/**
 * Component contract of the statistics screen, as DaggerDataStatisticalAnalysisComponent implements it.
 */
public interface DataStatisticalAnalysisComponent {
    /**
     * DaggerDataStatisticalAnalysisComponent implements this; it fills the given activity.
     */
    void inject(DataStatisticalAnalysisActivity activity);
}
