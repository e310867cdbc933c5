/*
 * Provides PatientView2 from an AddPatientModule by calling its getView through the static
 * provideHealthService each time get() runs. A null from getView is not passed on; checkNotNull
 * throws NullPointerException with the non-@Nullable message instead. The same module type also
 * feeds AddPatientFactory.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.PatientView2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HealthServiceFactory implements Factory<PatientView2> {
    private final AddPatientModule module;

    public HealthServiceFactory(AddPatientModule addPatientModule) {
        this.module = addPatientModule;
    }

    public static HealthServiceFactory create(AddPatientModule addPatientModule) {
        return new HealthServiceFactory(addPatientModule);
    }

    public static PatientView2 provideHealthService(AddPatientModule addPatientModule) {
        return Preconditions.checkNotNull(addPatientModule.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PatientView2 get() {
        return provideHealthService(this.module);
    }
}
