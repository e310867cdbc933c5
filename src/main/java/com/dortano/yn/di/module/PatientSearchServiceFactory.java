/*
 * Exposes the PatientGroupView from PatientSearchModule.provideContract as a Dagger factory,
 * re-asking the fixed module on each get().
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.PatientGroupView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PatientSearchServiceFactory implements Factory<PatientGroupView> {
    private final PatientSearchModule module;

    public PatientSearchServiceFactory(PatientSearchModule module) {
        this.module = module;
    }

    public static PatientSearchServiceFactory create(PatientSearchModule module) {
        return new PatientSearchServiceFactory(module);
    }

    public static PatientGroupView provide(PatientSearchModule module) {
        // A null contract throws NullPointerException with this message rather than being
        // injected.
        return Preconditions.checkNotNull(module.provideContract(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PatientGroupView get() {
        return provide(module);
    }
}
