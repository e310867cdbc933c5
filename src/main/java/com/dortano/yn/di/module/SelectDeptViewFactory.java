/*
 * get() returns the HospitalListView that SelectDeptModule gives from getComponent(), read anew on
 * each call; the factory holds only the module.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.HospitalListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the department picker's view from SelectDeptModule, as SelectDeptComponent2 asks for it.
 */
public final class SelectDeptViewFactory implements Factory<HospitalListView> {
    private final SelectDeptModule module;

    public SelectDeptViewFactory(SelectDeptModule module) {
        this.module = module;
    }

    public static SelectDeptViewFactory create(SelectDeptModule module) {
        return new SelectDeptViewFactory(module);
    }

    @Override
    public HospitalListView get() {
        // A null from getComponent() throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.getComponent(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
