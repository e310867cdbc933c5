package com.dortano.yn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.dortano.yn.contract.MyOrdersView;
import com.dortano.yn.mvp.ui.activity.MyOrdersActivity;

/**
 * Component contract of the orders screen, as DaggerMyOrdersComponent implements it.
 */
public interface MyOrdersComponent {

    void inject(MyOrdersActivity myOrdersActivity);

    interface Builder {

        Builder appComponent(AppComponent appComponent);

        /**
         * This setter takes a MyOrdersView instance rather than a module class.
         */
        Builder module(MyOrdersView module);

        MyOrdersComponent build();
    }
}
