/*
 * Supplies a HomeModel2 by taking a ManagerMainModel from the provider and passing it through
 * ManagerMainModule.provideModel, which returns that same object typed as the interface.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.HomeModel2;
import com.dortano.yn.mvp.model.ManagerMainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ManagerMainFactory implements Factory<HomeModel2> {
    private final ManagerMainModule module;

    private final Provider<ManagerMainModel> modelProvider;

    public ManagerMainFactory(ManagerMainModule module, Provider<ManagerMainModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public HomeModel2 get() {
        // Reads the model provider on every call, so any caching depends on the provider passed to
        // create.
        return provideHomeModel(module,modelProvider.get());
    }

    public static ManagerMainFactory create(ManagerMainModule module, Provider<ManagerMainModel> modelProvider) {
        return new ManagerMainFactory(module,modelProvider);
    }

    public static HomeModel2 provideHomeModel(ManagerMainModule module,ManagerMainModel model) {
        // provideModel returns its argument, so a null model surfaces here as a
        // NullPointerException with the shown message.
        return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
