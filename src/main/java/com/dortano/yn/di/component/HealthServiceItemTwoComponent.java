/*
 * Declares injection of a HealthServiceItemTwoFragment. Its builder's healthServiceItemTwoModule
 * setter takes a DicSelectorView alongside the AppComponent.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.DicSelectorView;
import com.dortano.yn.mvp.ui.fragment.HealthServiceItemTwoFragment;

public interface HealthServiceItemTwoComponent {
    void inject(HealthServiceItemTwoFragment fragment);


    interface HealthServiceItemTwoBuilder {

        HealthServiceItemTwoBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        HealthServiceItemTwoBuilder healthServiceItemTwoModule(DicSelectorView view);

        /**
         * Returns the component that inject is then called on.
         */
        HealthServiceItemTwoComponent build();

    }
}
