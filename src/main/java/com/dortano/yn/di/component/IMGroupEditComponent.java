package com.dortano.yn.di.component;

import com.dortano.yn.contract.SuccessView;
import com.dortano.yn.mvp.ui.activity.IMGroupEditActivity;

/**
 * Injects IMGroupEditActivity; the builder takes a SuccessView and the app component.
 */
public interface IMGroupEditComponent {
    void inject(IMGroupEditActivity activity);

    /**
     * The view goes in through module(), and the app component through appComponent().
     */
    interface Builder {
        Builder module(SuccessView view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        IMGroupEditComponent build();
    }
}
