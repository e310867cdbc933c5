/*
 * Declares the contract for a dependency component: a Builder that takes the shared AppComponent
 * and a MessageListView, and a built component whose inject fills a GroupConversationListActivity.
 */
package com.dortano.yn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.dortano.yn.contract.MessageListView;
import com.dortano.yn.mvp.ui.activity.GroupConversationListActivity;

public interface GroupConversationListComponent {
    void inject(GroupConversationListActivity activity);


    interface Builder {
        /**
         * 关联
         */
        Builder appComponent(AppComponent appComponent);


        Builder view(MessageListView view);

        GroupConversationListComponent build();
    }
}
