package com.dortano.yn.di.component;

import com.dortano.yn.contract.ImGroupView;
import com.dortano.yn.mvp.ui.activity.ChatActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Injects ChatActivity; the builder takes an ImGroupView and the app component.
 */
public interface ChatComponent {
    void inject(ChatActivity activity);

    interface Builder {
        /**
         * Named module, yet it takes the ImGroupView; the builder has no other module setter.
         */
        Builder module(ImGroupView view);

        Builder appComponent(AppComponent appComponent);

        ChatComponent build();
    }
}
