/*
 * Provides RxPermissions for an ActivityContextView: get() takes the view from the view provider
 * and passes it to provideRxPermissions, which calls SignModule.provideRxPermissions.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.ActivityContextView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SignRxPermissionsFactory implements Factory<RxPermissions> {
    private final Provider<ActivityContextView> provider;

    public SignRxPermissionsFactory(Provider<ActivityContextView> viewProvider) {
        this.provider = viewProvider;
    }

    public static SignRxPermissionsFactory create(Provider<ActivityContextView> viewProvider) {
        return new SignRxPermissionsFactory(viewProvider);
    }

    /**
     * SignModule returns the result of a constructor call, which cannot be null, so checkNotNull
     * never throws here; any failure comes from the cast inside SignModule.
     */
    public static RxPermissions provideRxPermissions(ActivityContextView activityContextView) {
        return Preconditions.checkNotNull(SignModule.provideRxPermissions(activityContextView), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RxPermissions get() {
        return provideRxPermissions(this.provider.get());
    }
}
