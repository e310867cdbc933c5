/*
 * Provides RxPermissions built from an AbnormalIndicatorView3: get() first asks the view provider
 * for the view, then passes it to the static provideRxPermissions, which delegates to
 * PatientMonitorDetailModule.provideRxPermissions.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.AbnormalIndicatorView3;
import com.tbruyelle.rxpermissions2.RxPermissions;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PatientMonitorDetailRxPermissionsFactory implements Factory<RxPermissions> {
    private final Provider<AbnormalIndicatorView3> provider;

    public PatientMonitorDetailRxPermissionsFactory(Provider<AbnormalIndicatorView3> viewProvider) {
        this.provider = viewProvider;
    }

    public static PatientMonitorDetailRxPermissionsFactory create(Provider<AbnormalIndicatorView3> viewProvider) {
        return new PatientMonitorDetailRxPermissionsFactory(viewProvider);
    }

    public static RxPermissions provideRxPermissions(AbnormalIndicatorView3 abnormalIndicatorView3) {
        return Preconditions.checkNotNull(PatientMonitorDetailModule.provideRxPermissions(abnormalIndicatorView3), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RxPermissions get() {
        return provideRxPermissions(this.provider.get());
    }
}
