/*
 * Declares an injector for MyInfoActivity and a builder contract that collects an AppComponent and
 * a DocView before build returns the injector.
 */
package com.dortano.yn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.dortano.yn.contract.DocView;
import com.dortano.yn.mvp.ui.activity.MyInfoActivity;

public interface MyInfoActivityComponent {

    void inject(MyInfoActivity activity);

    interface MyInfoActivityComponentBuilder {

        MyInfoActivityComponentBuilder setAppComponent(AppComponent appComponent);

        MyInfoActivityComponentBuilder setMyInfoModule(DocView module);

        MyInfoActivityComponent build();
    }
}
