/*
 * Supplies an RxPermissions by reading an ActivityHostView2 from the given provider on each get
 * and passing it to ActivityHostRxPermissionsModule.provideRxPermissions.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.ActivityHostView2;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RxPermissionsFactory implements Factory<RxPermissions> {
    private final Provider<ActivityHostView2> moduleProvider;

    public RxPermissionsFactory(Provider<ActivityHostView2> moduleProvider) {
        this.moduleProvider = moduleProvider;
    }

    @Override
    public RxPermissions get() {
        // The view is fetched again on every call. Whether each call yields a new RxPermissions
        // depends on the delegated method.
        return provideRxPermissions(moduleProvider.get());
    }

    public static RxPermissionsFactory create(Provider<ActivityHostView2> moduleProvider) {
        return new RxPermissionsFactory(moduleProvider);
    }

    public static RxPermissions provideRxPermissions(ActivityHostView2 instance) {
        // A null result from ActivityHostRxPermissionsModule.provideRxPermissions becomes a
        // NullPointerException with the shown message.
        return Preconditions.checkNotNull(ActivityHostRxPermissionsModule.provideRxPermissions(instance), "Cannot return null from a non-@Nullable @Provides method");
    }
}
