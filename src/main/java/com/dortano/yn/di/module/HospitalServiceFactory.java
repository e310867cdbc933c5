/*
 * Exposes the LocationHospitalView from SelectHospitalModule.provideContract as a Dagger factory.
 * The module instance is fixed at construction and queried on each get().
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.LocationHospitalView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HospitalServiceFactory implements Factory<LocationHospitalView> {
    private final SelectHospitalModule module;

    public HospitalServiceFactory(SelectHospitalModule module) {
        this.module = module;
    }

    public static HospitalServiceFactory create(SelectHospitalModule module) {
        return new HospitalServiceFactory(module);
    }

    public static LocationHospitalView provide(SelectHospitalModule module) {
        // A null from provideContract throws NullPointerException with this message at injection
        // time.
        return Preconditions.checkNotNull(module.provideContract(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LocationHospitalView get() {
        return provide(module);
    }
}
