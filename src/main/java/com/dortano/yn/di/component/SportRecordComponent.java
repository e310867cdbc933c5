/*
 * Declares injection for SportRecordFragment and a Builder that takes a SportView and an
 * AppComponent, with build returning the component.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.SportView;
import com.dortano.yn.mvp.ui.fragment.SportRecordFragment;

public interface SportRecordComponent {
    void inject(SportRecordFragment fragment);


    interface Builder {
        SportRecordComponent build();
        Builder view(SportView view);
        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);
    }
}
