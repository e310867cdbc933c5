/*
 * Declares injection for SelectPatActivity and a chaining builder that takes a ResultView and the
 * AppComponent before build() yields the component.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.ResultView;
import com.dortano.yn.mvp.ui.activity.SelectPatActivity;

public interface SelectPatComponent2 {
    void inject(SelectPatActivity selectPatActivity);

    interface Builder {
        Builder module(ResultView view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        SelectPatComponent2 build();
    }


}
