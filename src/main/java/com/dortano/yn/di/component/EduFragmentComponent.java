/*
 * Declares injection into EduFragment and a builder that takes an EduView and the app component
 * before build().
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.EduView;
import com.dortano.yn.mvp.ui.fragment.EduFragment;

public interface EduFragmentComponent {
    void inject(EduFragment fragment);

    interface Builder {
        Builder viewModule(EduView addressView);
        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);
        EduFragmentComponent build();
    }

}
