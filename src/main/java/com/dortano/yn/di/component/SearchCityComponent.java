package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.activity.SearchCityActivity;

/**
 * Component contract of the city search screen, as DaggerSearchCityComponent implements it.
 */
public interface SearchCityComponent {
    /**
     * Writes the activity's injectable members; call it before they are read.
     */
    void inject(SearchCityActivity activity);
}
