/*
 * Declares a component contract whose Builder takes the shared AppComponent and a MessageCountView
 * and whose inject fills a MassSendPatActivity.
 */
package com.dortano.yn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.dortano.yn.contract.MessageCountView;
import com.dortano.yn.mvp.ui.activity.MassSendPatActivity;

public interface MassSendPatComponent {
    void inject(MassSendPatActivity activity);


    interface Builder {
        /**
         * 关联
         */
        Builder appComponent(AppComponent appComponent);


        Builder view(MessageCountView view);

        MassSendPatComponent build();
    }
}
