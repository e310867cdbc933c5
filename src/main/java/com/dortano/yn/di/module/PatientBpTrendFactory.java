/*
 * Supplies a BpIndicatorModel by taking a PatientBpTrendModel from the given provider and passing
 * it through PatientBpTrendModule.provideModel. That method returns the same object typed as the
 * contract interface.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.BpIndicatorModel;
import com.dortano.yn.mvp.model.PatientBpTrendModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PatientBpTrendFactory implements Factory<BpIndicatorModel> {
    private final PatientBpTrendModule module;

    private final Provider<PatientBpTrendModel> modelProvider;

    public PatientBpTrendFactory(PatientBpTrendModule module, Provider<PatientBpTrendModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public BpIndicatorModel get() {
        // Calls the model provider on every get. Whether the model is shared depends on how that
        // provider was wrapped.
        return provideBpIndicatorModel(module,modelProvider.get());
    }

    public static PatientBpTrendFactory create(PatientBpTrendModule module, Provider<PatientBpTrendModel> modelProvider) {
        return new PatientBpTrendFactory(module,modelProvider);
    }

    public static BpIndicatorModel provideBpIndicatorModel(PatientBpTrendModule module,PatientBpTrendModel model) {
        // provideModel returns its argument, so only a null model reaches the NullPointerException
        // here.
        return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
