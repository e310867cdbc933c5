/*
 * Returns to Dagger the InspectListView stored in InspectDetailModule. Because the module only
 * hands back what its constructor received, every get() returns the same object.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.InspectListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InspectDetailDelegateFactory implements Factory<InspectListView> {
    private final InspectDetailModule module;

    public InspectDetailDelegateFactory(InspectDetailModule module) {
        this.module = module;
    }

    public static InspectDetailDelegateFactory create(InspectDetailModule module) {
        return new InspectDetailDelegateFactory(module);
    }

    public static InspectListView provide(InspectDetailModule module) {
        // A module built with a null view fails here with NullPointerException and this message.
        return Preconditions.checkNotNull(module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public InspectListView get() {
        return provide(module);
    }
}
