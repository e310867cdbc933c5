/*
 * Hands Dagger the AbnormalRecordView that was passed to the AbnormalBloodPressureModule
 * constructor. get() returns that same object every time rather than building one.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.AbnormalRecordView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AbnormalBloodPressureDelegateFactory implements Factory<AbnormalRecordView> {
    private final AbnormalBloodPressureModule module;

    public AbnormalBloodPressureDelegateFactory(AbnormalBloodPressureModule module) {
        this.module = module;
    }

    public static AbnormalBloodPressureDelegateFactory create(AbnormalBloodPressureModule module) {
        return new AbnormalBloodPressureDelegateFactory(module);
    }

    public static AbnormalRecordView provide(AbnormalBloodPressureModule module) {
        // If the module was built with a null view, this throws NullPointerException with the
        // message at injection time.
        return Preconditions.checkNotNull(module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AbnormalRecordView get() {
        return provide(module);
    }
}
