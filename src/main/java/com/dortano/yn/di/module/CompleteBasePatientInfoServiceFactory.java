/*
 * Exposes the DicHospitalView returned by CompleteBasePatientInfoModule.provideContract as a
 * Dagger factory. The module is fixed at construction and is asked again on every get() call.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.DicHospitalView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompleteBasePatientInfoServiceFactory implements Factory<DicHospitalView> {
    private final CompleteBasePatientInfoModule module;

    public CompleteBasePatientInfoServiceFactory(CompleteBasePatientInfoModule module) {
        this.module = module;
    }

    public static CompleteBasePatientInfoServiceFactory create(CompleteBasePatientInfoModule module) {
        return new CompleteBasePatientInfoServiceFactory(module);
    }

    public static DicHospitalView provide(CompleteBasePatientInfoModule module) {
        // A null from provideContract raises NullPointerException with this message instead of
        // injecting null into the consumer.
        return Preconditions.checkNotNull(module.provideContract(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DicHospitalView get() {
        return provide(module);
    }
}
