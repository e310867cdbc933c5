/*
 * Declares the injection point of BloodFatTrendFragment and a builder contract whose abstract
 * setters are setView and setAppComponent.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.IndicatorView2;
import com.dortano.yn.mvp.ui.fragment.BloodFatTrendFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * Injects BloodFatTrendFragment.
 */
public interface BloodFatTrendComponent {
    void inject(BloodFatTrendFragment fragment);

    interface BloodFatTrendComponentBuilder {
        BloodFatTrendComponentBuilder setView(IndicatorView2 view);

        BloodFatTrendComponentBuilder setAppComponent(AppComponent appComponent);

        BloodFatTrendComponent build();

        /** The fragment names the setters appComponent(..) and view(..). */
        default BloodFatTrendComponentBuilder appComponent(AppComponent appComponent) {
            // Returns whatever setAppComponent returns, so chaining follows the implementing
            // builder.
            return setAppComponent(appComponent);
        }

        /**
         * Same pattern: forwards to setView and returns its result.
         */
        default BloodFatTrendComponentBuilder view(IndicatorView2 view) {
            return setView(view);
        }
    }
}
