/*
 * Declares the injection contract for DietaryRecordFragment. Its builder takes a DietaryView and
 * the app-wide AppComponent, and build() returns the component whose inject receives the fragment.
 */
package com.dortano.yn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.dortano.yn.contract.DietaryView;
import com.dortano.yn.mvp.ui.fragment.DietaryRecordFragment;

public interface DietaryRecordComponent {
    void inject(DietaryRecordFragment fragment);

    interface DietaryRecordComponentBuilder {

        DietaryRecordComponentBuilder module(DietaryView module);

        DietaryRecordComponentBuilder appComponent(AppComponent appComponent);

        DietaryRecordComponent build();
    }
}
