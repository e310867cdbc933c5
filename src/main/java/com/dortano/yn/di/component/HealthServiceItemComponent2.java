/*
 * Declares injection of a HealthServiceItemFragment, plus a Builder contract that takes a
 * DicListView and an AppComponent before building the component.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.DicListView;
import com.dortano.yn.mvp.ui.fragment.HealthServiceItemFragment;

public interface HealthServiceItemComponent2 {

    void inject(HealthServiceItemFragment healthServiceItemFragment);


    interface Builder{
        Builder module(DicListView module);
        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);
        HealthServiceItemComponent2 build();
    }
}
