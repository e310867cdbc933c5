/*
 * Declares a component interface that fills a SelectIndicatorsActivity, and a Builder that takes a
 * MsgSettingView and the AppComponent; each setter returns the Builder, so the calls chain before
 * build().
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.MsgSettingView;
import com.dortano.yn.mvp.ui.activity.SelectIndicatorsActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Injects SelectIndicatorsActivity.
 */
public interface SelectIndicatorsComponent {
    void inject(SelectIndicatorsActivity activity);

    interface Builder {
        Builder view(MsgSettingView view);

        Builder appComponent(AppComponent appComponent);

        SelectIndicatorsComponent build();
    }
}
