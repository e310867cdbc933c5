/*
 * Declares injection into PatientGroupManagerFragment, plus a builder that requires the app-level
 * component and a PatientNodesView before build() returns the component.
 */
package com.dortano.yn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.dortano.yn.contract.PatientNodesView;
import com.dortano.yn.mvp.ui.fragment.PatientGroupManagerFragment;

public interface PatientGroupManagerComponent2 {
    void inject(PatientGroupManagerFragment fragment);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder module(PatientNodesView view);
        PatientGroupManagerComponent2 build();
    }
}
