/*
 * Supplies a HealthPackageModel by taking a HealthPackageDetailModel from the given provider and
 * passing it through HealthPackageDetailModule.provideModel. That method returns the same object,
 * typed as the contract interface.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.HealthPackageModel;
import com.dortano.yn.mvp.model.HealthPackageDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HealthPackageDetailFactory implements Factory<HealthPackageModel> {
    private final HealthPackageDetailModule module;

    private final Provider<HealthPackageDetailModel> modelProvider;

    public HealthPackageDetailFactory(HealthPackageDetailModule module, Provider<HealthPackageDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public HealthPackageModel get() {
        // Calls modelProvider.get on every get. If that provider is a DoubleCheck, the same model
        // comes back each time; otherwise a new one may be built.
        return provideHealthPackageModel(module,modelProvider.get());
    }

    public static HealthPackageDetailFactory create(HealthPackageDetailModule module, Provider<HealthPackageDetailModel> modelProvider) {
        return new HealthPackageDetailFactory(module,modelProvider);
    }

    public static HealthPackageModel provideHealthPackageModel(HealthPackageDetailModule module,HealthPackageDetailModel model) {
        // provideModel returns its argument, so a null model passed in ends here as a
        // NullPointerException.
        return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
