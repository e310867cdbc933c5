/*
 * Gives Dagger the PatientCaseListView held by MedicalRecordModule. The module just returns its
 * constructor argument, so every get() returns that one object.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.PatientCaseListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MedicalRecordDelegateFactory implements Factory<PatientCaseListView> {
    private final MedicalRecordModule module;

    public MedicalRecordDelegateFactory(MedicalRecordModule module) {
        this.module = module;
    }

    public static MedicalRecordDelegateFactory create(MedicalRecordModule module) {
        return new MedicalRecordDelegateFactory(module);
    }

    public static PatientCaseListView provide(MedicalRecordModule module) {
        // If the module received a null view, injection fails here with NullPointerException and
        // this message.
        return Preconditions.checkNotNull(module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PatientCaseListView get() {
        return provide(module);
    }
}
