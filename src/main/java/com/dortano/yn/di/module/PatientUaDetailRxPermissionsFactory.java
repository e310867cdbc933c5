/*
 * Provides RxPermissions from an ActivityView3: get() reads the view from the view provider and
 * hands it to provideRxPermissions, which calls PatientUaDetailModule.provideRxPermissions.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.ActivityView3;
import com.tbruyelle.rxpermissions2.RxPermissions;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PatientUaDetailRxPermissionsFactory implements Factory<RxPermissions> {
    private final Provider<ActivityView3> provider;

    public PatientUaDetailRxPermissionsFactory(Provider<ActivityView3> viewProvider) {
        this.provider = viewProvider;
    }

    public static PatientUaDetailRxPermissionsFactory create(Provider<ActivityView3> viewProvider) {
        return new PatientUaDetailRxPermissionsFactory(viewProvider);
    }

    /**
     * A null result from the module is replaced by a NullPointerException with the message, so
     * this never returns null.
     */
    public static RxPermissions provideRxPermissions(ActivityView3 activityView3) {
        return Preconditions.checkNotNull(PatientUaDetailModule.provideRxPermissions(activityView3), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RxPermissions get() {
        return provideRxPermissions(this.provider.get());
    }
}
