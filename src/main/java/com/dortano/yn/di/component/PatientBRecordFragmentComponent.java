/*
 * Declares injection for PatientBRecordFragment, with a builder that must receive the AppComponent
 * and a StubView2 before build() returns the component.
 */
package com.dortano.yn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.dortano.yn.contract.StubView2;
import com.dortano.yn.mvp.ui.fragment.PatientBRecordFragment;

/**
 * Injects PatientBRecordFragment; built from the AppComponent and the fragment's view.
 */
public interface PatientBRecordFragmentComponent {
    void inject(PatientBRecordFragment fragment);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        /**
         * Despite the method name, the argument is the fragment's StubView2 view.
         */
        Builder repositoryModule(StubView2 view);

        PatientBRecordFragmentComponent build();
    }
}
