/*
 * Provides the AbnormalIndicatorView3 kept by a PatientMonitorDetailModule, reading it through the
 * module's getView on each get().
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.AbnormalIndicatorView3;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataServiceFactory implements Factory<AbnormalIndicatorView3> {
    private final PatientMonitorDetailModule module;

    public DataServiceFactory(PatientMonitorDetailModule patientMonitorDetailModule) {
        this.module = patientMonitorDetailModule;
    }

    public static DataServiceFactory create(PatientMonitorDetailModule patientMonitorDetailModule) {
        return new DataServiceFactory(patientMonitorDetailModule);
    }

    public static AbnormalIndicatorView3 provideDataService(PatientMonitorDetailModule patientMonitorDetailModule) {
        return Preconditions.checkNotNull(patientMonitorDetailModule.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AbnormalIndicatorView3 get() {
        return provideDataService(this.module);
    }
}
