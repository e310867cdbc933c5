package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.activity.SelectCityActivity;

/**
 * Component contract of the city picker, as SelectCityComponent2 implements it.
 */
public interface SelectCityComponent {
    /**
     * Writes the picker activity's injectable members before it reads them.
     */
    void inject(SelectCityActivity activity);
}
