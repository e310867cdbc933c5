/*
 * Makes an RxPermissions for a screen seen as a DeviceManageView: get() asks the view provider for
 * the view, takes its activity and builds a new RxPermissions on it on each call.
 */
package com.dortano.yn.di.module;

import androidx.fragment.app.FragmentActivity;

import com.dortano.yn.contract.DeviceManageView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies the RxPermissions of the daily record screen, made on the screen's activity.
 */
public final class RxPermissionsFactoryC implements Factory<RxPermissions> {
    private final Provider<DeviceManageView> viewProvider;

    public RxPermissionsFactoryC(Provider<DeviceManageView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    public static RxPermissionsFactoryC create(Provider<DeviceManageView> viewProvider) {
        return new RxPermissionsFactoryC(viewProvider);
    }

    @Override
    public RxPermissions get() {
        // The RxPermissions constructor used here takes a FragmentActivity, so the result of
        // getActivity() is cast; an activity of another type would throw ClassCastException.
        return new RxPermissions((FragmentActivity) viewProvider.get().getActivity());
    }
}
