/*
 * Provides BloodTableView2 from a PatientBloodTableModule; get() passes the stored module to
 * provideRecordService, which returns the module's getView.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.BloodTableView2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecordServiceFactory implements Factory<BloodTableView2> {
    private final PatientBloodTableModule module;

    public RecordServiceFactory(PatientBloodTableModule patientBloodTableModule) {
        this.module = patientBloodTableModule;
    }

    public static RecordServiceFactory create(PatientBloodTableModule patientBloodTableModule) {
        return new RecordServiceFactory(patientBloodTableModule);
    }

    public static BloodTableView2 provideRecordService(PatientBloodTableModule patientBloodTableModule) {
        return Preconditions.checkNotNull(patientBloodTableModule.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BloodTableView2 get() {
        return provideRecordService(this.module);
    }
}
