/*
 * Factory that returns the DrugView held by an AllDrugModule. Both get and the static
 * provideDrugView read module.getView() on each call, so no value is cached here.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.DrugView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllDrugViewFactory implements Factory<DrugView> {
    private final AllDrugModule module;

    public AllDrugViewFactory(AllDrugModule module) {
        this.module = module;
    }

    @Override
    public DrugView get() {
        return provideDrugView(module);
    }

    public static AllDrugViewFactory create(AllDrugModule module) {
        return new AllDrugViewFactory(module);
    }

    /**
     * Throws NullPointerException with the shown message when the module holds a null view.
     */
    public static DrugView provideDrugView(AllDrugModule instance) {
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
