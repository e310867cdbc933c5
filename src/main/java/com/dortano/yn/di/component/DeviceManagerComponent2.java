/*
 * Declares injection of a DeviceManagerActivity, plus a Builder contract whose setters return the
 * Builder for chaining: it takes a DeviceView2 and an AppComponent, then builds the component.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.DeviceView2;
import com.dortano.yn.mvp.ui.activity.DeviceManagerActivity;

public interface DeviceManagerComponent2 {

    void inject(DeviceManagerActivity deviceManagerActivity);


    interface Builder{
        Builder module(DeviceView2 module);
        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);
        DeviceManagerComponent2 build();
    }
}
