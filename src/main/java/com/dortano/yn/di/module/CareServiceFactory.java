/*
 * Provides the PrescriptionView2 held by a MyPrescriptionModule: get() delegates to
 * provideCareService, which asks the module's getView and throws NullPointerException with the
 * message if that returns null. No provider is involved, so the result depends only on the stored
 * module.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.PrescriptionView2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CareServiceFactory implements Factory<PrescriptionView2> {
    private final MyPrescriptionModule module;

    public CareServiceFactory(MyPrescriptionModule myPrescriptionModule) {
        this.module = myPrescriptionModule;
    }

    public static CareServiceFactory create(MyPrescriptionModule myPrescriptionModule) {
        return new CareServiceFactory(myPrescriptionModule);
    }

    public static PrescriptionView2 provideCareService(MyPrescriptionModule myPrescriptionModule) {
        return Preconditions.checkNotNull(myPrescriptionModule.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PrescriptionView2 get() {
        return provideCareService(this.module);
    }
}
