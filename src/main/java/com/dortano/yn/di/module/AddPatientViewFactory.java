/*
 * Hands out the PatientView2 of an AddPatientModule: get() reads module.getView() on each call and
 * creates no object of its own.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.PatientView2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that exposes the PatientView2 stored in AddPatientModule.
 */
public final class AddPatientViewFactory implements Factory<PatientView2> {
    private final AddPatientModule module;

    public AddPatientViewFactory(AddPatientModule module) {
        this.module = module;
    }

    public static AddPatientViewFactory create(AddPatientModule module) {
        return new AddPatientViewFactory(module);
    }

    @Override
    public PatientView2 get() {
        // A null view is rejected with NullPointerException at injection time.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
