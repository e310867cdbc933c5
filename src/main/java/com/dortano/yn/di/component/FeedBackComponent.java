package com.dortano.yn.di.component;

import com.dortano.yn.contract.UploadView;
import com.dortano.yn.mvp.ui.activity.FeedBackActivity;

/**
 * Injects FeedBackActivity. The builder takes the view and the app component, and both are
 * expected before build().
 */
public interface FeedBackComponent {
    void inject(FeedBackActivity activity);


    interface FeedBackComponentBuilder {
        FeedBackComponentBuilder setModule(UploadView view);

        FeedBackComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent componentBase);

        FeedBackComponent build();
    }
}
