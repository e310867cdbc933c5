/*
 * Provides PrescriptionRecordsView from a PrescriptionRecordsModule; get() passes the stored
 * module to provideService, which returns the module's getView.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.PrescriptionRecordsView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceFactory implements Factory<PrescriptionRecordsView> {
    private final PrescriptionRecordsModule module;

    public ServiceFactory(PrescriptionRecordsModule prescriptionRecordsModule) {
        this.module = prescriptionRecordsModule;
    }

    public static ServiceFactory create(PrescriptionRecordsModule prescriptionRecordsModule) {
        return new ServiceFactory(prescriptionRecordsModule);
    }

    public static PrescriptionRecordsView provideService(PrescriptionRecordsModule prescriptionRecordsModule) {
        return Preconditions.checkNotNull(prescriptionRecordsModule.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PrescriptionRecordsView get() {
        return provideService(this.module);
    }
}
