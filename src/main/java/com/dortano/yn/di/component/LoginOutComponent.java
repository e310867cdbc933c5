/*
 * Declares an injector for LoginOutActivity. Its Builder takes a StubView and an AppComponent,
 * then build() returns the component.
 */
package com.dortano.yn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.dortano.yn.contract.StubView;
import com.dortano.yn.mvp.ui.activity.LoginOutActivity;

public interface LoginOutComponent {
    void inject(LoginOutActivity loginOutActivity);

    interface Builder {
        Builder setView(StubView view);

        Builder setAppComponent(AppComponent appComponent);
        LoginOutComponent build();
    }
}
