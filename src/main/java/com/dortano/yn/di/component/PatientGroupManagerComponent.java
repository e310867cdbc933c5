/*
 * Declares how the group manager activity gets its dependencies: the builder takes the app
 * component and a BaseCommonView, and build yields the component whose inject fills the activity.
 */
package com.dortano.yn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.dortano.yn.contract.BaseCommonView;
import com.dortano.yn.mvp.ui.activity.PatientGroupManagerActivity;

/**
 * Component for the group manager screen (PatientGroupManagerActivity).
 */
public interface PatientGroupManagerComponent {
    void inject(PatientGroupManagerActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(BaseCommonView view);

        PatientGroupManagerComponent build();
    }
}
