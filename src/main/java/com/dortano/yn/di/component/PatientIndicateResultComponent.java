/*
 * Declares injection into PatientIndicateResultActivity, with a builder whose view setter takes a
 * PatientAttributeView alongside the app component before build().
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.PatientAttributeView;
import com.dortano.yn.mvp.ui.activity.PatientIndicateResultActivity;

public interface PatientIndicateResultComponent {
    void inject(PatientIndicateResultActivity activity);

    interface Builder {
        Builder view(PatientAttributeView activity);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        PatientIndicateResultComponent build();
    }
}
