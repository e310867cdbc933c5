/*
 * get() reads the PrescriptionView2 from the MyPrescriptionModule on every call and returns it
 * unchanged, so the factory keeps no state beyond the module reference.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.PrescriptionView2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the view that MyPrescriptionModule holds (the prescription list page).
 */
public final class MyPrescriptionViewFactory implements Factory<PrescriptionView2> {
    private final MyPrescriptionModule module;

    public MyPrescriptionViewFactory(MyPrescriptionModule module) {
        this.module = module;
    }

    public static MyPrescriptionViewFactory create(MyPrescriptionModule module) {
        return new MyPrescriptionViewFactory(module);
    }

    @Override
    public PrescriptionView2 get() {
        // Injection fails with NullPointerException if the module's view is null.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
