/*
 * Declares injection into IMGroupInfoActivity. Its builder accepts an IMGroupView2 and the app
 * component, then builds the component.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.IMGroupView2;
import com.dortano.yn.mvp.ui.activity.IMGroupInfoActivity;

public interface IMGroupInfoComponent {
    void inject(IMGroupInfoActivity activity);

    interface Builder{
        Builder viewModule(IMGroupView2 activity);
        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);
        IMGroupInfoComponent build();
    }
}
