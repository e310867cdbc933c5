/*
 * Builder contract whose default appComponent(..) and view(..) forward to the set-prefixed
 * setters, so an implementation needs only the two setters and build().
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.DismissView;
import com.jess.arms.di.component.AppComponent;

/**
 * Builder of DeviceDetailComponent; callers name the setters appComponent(..) and view(..).
 */
public interface DeviceDetailComponentBuilder {
    DeviceDetailComponentBuilder setAppComponent(AppComponent appComponent);

    DeviceDetailComponentBuilder setView(DismissView view);

    DeviceDetailComponent2 build();

    /**
     * Returns whatever setAppComponent returns, so chained calls continue on the implementation's
     * builder.
     */
    default DeviceDetailComponentBuilder appComponent(AppComponent appComponent) {
        return setAppComponent(appComponent);
    }

    default DeviceDetailComponentBuilder view(DismissView view) {
        return setView(view);
    }
}
