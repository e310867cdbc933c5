package com.dortano.yn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.dortano.yn.contract.ScreeningView;
import com.dortano.yn.mvp.ui.activity.ScreeningHistoryActivity;

public interface ScreeningHistoryComponent2 {

    void inject(ScreeningHistoryActivity activity);

    /**
     * Both the app component and the view module must be set before build().
     */
    public interface ScreeningHistoryComponentBuilder{

        ScreeningHistoryComponentBuilder setAppComponent (AppComponent appComponent);

        ScreeningHistoryComponentBuilder setScreeningHistoryModule (ScreeningView module);

        ScreeningHistoryComponent2 build();

    }

}
