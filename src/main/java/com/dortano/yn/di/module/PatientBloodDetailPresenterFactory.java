/*
 * Supplies the ModelContractB binding: get() pulls a PatientBloodDetailModel from modelProvider
 * and routes it through module.adapt, which returns the same object under the contract type. This
 * class keeps no instance, so whether calls share a model is decided by modelProvider's scoping.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.ModelContractB;
import com.dortano.yn.mvp.model.PatientBloodDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PatientBloodDetailPresenterFactory implements Factory<ModelContractB> {
    private final PatientBloodDetailModule module;
    /**
     * Resolved on each get() rather than at construction, so building the model waits until the
     * contract is requested.
     */
    private final Provider<PatientBloodDetailModel> modelProvider;

    public PatientBloodDetailPresenterFactory(PatientBloodDetailModule module,
                                              Provider<PatientBloodDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static PatientBloodDetailPresenterFactory create(PatientBloodDetailModule module,
                                                            Provider<PatientBloodDetailModel> modelProvider) {
        return new PatientBloodDetailPresenterFactory(module, modelProvider);
    }

    public static ModelContractB provide(PatientBloodDetailModule module,
                                           PatientBloodDetailModel model) {
        // A null from adapt throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ModelContractB get() {
        return provide(module, modelProvider.get());
    }
}
