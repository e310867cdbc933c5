/*
 * Declares the injection contract for MedicalNamesFragment: a Builder takes a MedicalNamesView and
 * an AppComponent, and build yields a component whose inject accepts the fragment.
 */
package com.dortano.yn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.dortano.yn.contract.MedicalNamesView;
import com.dortano.yn.mvp.ui.fragment.MedicalNamesFragment;

/**
 * <pre>
 *     desc   : 药品名称
 * </pre>
 */
public interface MedicalNamesComponent {
    void inject(MedicalNamesFragment fragment);

    interface Builder {
        Builder module(MedicalNamesView view);

        Builder appComponent(AppComponent appComponent);

        MedicalNamesComponent build();
    }
}
