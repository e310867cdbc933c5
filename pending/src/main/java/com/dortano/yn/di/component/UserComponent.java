/*
 * Declares how a UserActivity is injected, and a builder contract that takes the app-level
 * component and a DictionaryView before build.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.DictionaryView;
import com.dortano.yn.mvp.ui.activity.UserActivity;

public interface  UserComponent {
    void inject(UserActivity activity);


    interface Builder{
        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        Builder dictionaryView(DictionaryView dictionaryView);

        UserComponent build();
    }
}
