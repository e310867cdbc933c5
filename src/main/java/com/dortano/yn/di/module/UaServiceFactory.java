/*
 * Provides the BpRecordsView2 held by a PatientUaModule; get() and provideUaService both read it
 * through the module's getComponent.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.BpRecordsView2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UaServiceFactory implements Factory<BpRecordsView2> {
    private final PatientUaModule module;

    public UaServiceFactory(PatientUaModule patientUaModule) {
        this.module = patientUaModule;
    }

    public static UaServiceFactory create(PatientUaModule patientUaModule) {
        return new UaServiceFactory(patientUaModule);
    }

    /**
     * getComponent returns the view passed to PatientUaModule's constructor, so a null view there
     * ends in NullPointerException with the message.
     */
    public static BpRecordsView2 provideUaService(PatientUaModule patientUaModule) {
        return Preconditions.checkNotNull(patientUaModule.getComponent(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BpRecordsView2 get() {
        return provideUaService(this.module);
    }
}
