package com.dortano.yn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.dortano.yn.contract.DoctorStatisticsView;

/**
 * Builder of DataStatisticalAnalysisComponent (a top-level type, as DaggerDataStatisticalAnalysisComponent
 * names it): both values go in before build().
 */
public interface DataStatisticalAnalysisComponentBuilder {

    DataStatisticalAnalysisComponentBuilder appComponent(AppComponent appComponent);

    /**
     * Despite its name, module(..) takes the screen's DoctorStatisticsView, not a module object.
     */
    DataStatisticalAnalysisComponentBuilder module(DoctorStatisticsView module);

    /**
     * Call this only after both setters.
     */
    DataStatisticalAnalysisComponent build();
}
