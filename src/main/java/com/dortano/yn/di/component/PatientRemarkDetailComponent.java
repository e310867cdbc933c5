/*
 * Declares a component contract: its Builder takes the shared AppComponent and a RemarkView, and
 * build() yields a component that injects a PatientRemarkDetailActivity.
 */
package com.dortano.yn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.dortano.yn.contract.RemarkView;
import com.dortano.yn.mvp.ui.activity.PatientRemarkDetailActivity;

public interface PatientRemarkDetailComponent {
    void inject(PatientRemarkDetailActivity activity);


    interface Builder {
        /**
         * 关联
         */
        Builder appComponent(AppComponent appComponent);


        Builder view(RemarkView view);

        PatientRemarkDetailComponent build();
    }
}
