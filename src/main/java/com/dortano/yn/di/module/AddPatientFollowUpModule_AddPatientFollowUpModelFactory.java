/*
 * Turns an AddPatientFollowUpModel into the FollowUpUploadApi binding: each get() asks the model
 * provider for a model and passes it to the module's bindModel. The factory caches nothing itself,
 * so whether the model is new per call depends on the provider it was created with.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.FollowUpUploadApi;
import com.dortano.yn.mvp.model.AddPatientFollowUpModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the FollowUpUploadApi that AddPatientFollowUpModule binds to the model.
 */
public final class AddPatientFollowUpModule_AddPatientFollowUpModelFactory implements Factory<FollowUpUploadApi> {
    private final AddPatientFollowUpModule module;
    private final Provider<AddPatientFollowUpModel> modelProvider;

    public AddPatientFollowUpModule_AddPatientFollowUpModelFactory(AddPatientFollowUpModule module, Provider<AddPatientFollowUpModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static AddPatientFollowUpModule_AddPatientFollowUpModelFactory create(AddPatientFollowUpModule module, Provider<AddPatientFollowUpModel> modelProvider) {
        return new AddPatientFollowUpModule_AddPatientFollowUpModelFactory(module, modelProvider);
    }

    @Override
    public FollowUpUploadApi get() {
        // A null from bindModel throws NullPointerException with this message instead of reaching
        // the consumer.
        return Preconditions.checkNotNull(module.bindModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
