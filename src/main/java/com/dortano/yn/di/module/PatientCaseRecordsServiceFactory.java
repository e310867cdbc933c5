/*
 * Exposes the PatientCasesPageViewAlt returned by PatientCaseRecordsModule.provideContract as a
 * Dagger factory. It asks the fixed module on each get() call.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.PatientCasesPageViewAlt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PatientCaseRecordsServiceFactory implements Factory<PatientCasesPageViewAlt> {
    private final PatientCaseRecordsModule module;

    public PatientCaseRecordsServiceFactory(PatientCaseRecordsModule module) {
        this.module = module;
    }

    public static PatientCaseRecordsServiceFactory create(PatientCaseRecordsModule module) {
        return new PatientCaseRecordsServiceFactory(module);
    }

    public static PatientCasesPageViewAlt provide(PatientCaseRecordsModule module) {
        // A null contract raises NullPointerException with this message at injection rather than
        // passing null on.
        return Preconditions.checkNotNull(module.provideContract(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PatientCasesPageViewAlt get() {
        return provide(module);
    }
}
