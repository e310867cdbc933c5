/*
 * Declares a component contract: its Builder takes the shared AppComponent and a PatientView, and
 * the built component injects a SystemMsgActivity.
 */
package com.dortano.yn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.dortano.yn.contract.PatientView;
import com.dortano.yn.mvp.ui.activity.SystemMsgActivity;

public interface SystemMsgComponent {
    void inject(SystemMsgActivity activity);


    interface Builder {
        /**
         * 关联
         */
        Builder appComponent(AppComponent appComponent);


        Builder view(PatientView view);

        SystemMsgComponent build();
    }
}
