package com.dortano.yn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.dortano.yn.contract.SmsView;
import com.dortano.yn.mvp.ui.activity.ChangePswActivity;

/**
 * Component contract of the change-password screen, as DaggerChangePswComponent implements it.
 */
public interface ChangePswComponent {

    void inject(ChangePswActivity changePswActivity);

    interface Builder {

        /**
         * Named module, but it takes the SmsView; the builder declares no other module.
         */
        Builder module(SmsView module);

        Builder appComponent(AppComponent appComponent);

        ChangePswComponent build();
    }
}
