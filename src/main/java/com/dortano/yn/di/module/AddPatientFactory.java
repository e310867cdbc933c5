/*
 * Supplies a PatientApi to Dagger. On every get() it pulls an AddPatientModel from modelProvider
 * and passes it, with the stored AddPatientModule, to that module's bindModel. The static
 * provideAddPatient does the same work without a factory instance, and it throws
 * NullPointerException with the given message when bindModel returns null.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.PatientApi;
import com.dortano.yn.mvp.model.AddPatientModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AddPatientFactory implements Factory<PatientApi> {
    private final AddPatientModule module;
    private final Provider<AddPatientModel> modelProvider;

    public AddPatientFactory(AddPatientModule addPatientModule, Provider<AddPatientModel> modelProvider) {
        this.module = addPatientModule;
        this.modelProvider = modelProvider;
    }

    public static AddPatientFactory create(AddPatientModule addPatientModule, Provider<AddPatientModel> modelProvider) {
        return new AddPatientFactory(addPatientModule, modelProvider);
    }

    public static PatientApi provideAddPatient(AddPatientModule addPatientModule, AddPatientModel addPatientModel) {
        return Preconditions.checkNotNull(addPatientModule.bindModel(addPatientModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PatientApi get() {
        // The model is fetched again on each call, and nothing is cached in this factory.
        return provideAddPatient(this.module, this.modelProvider.get());
    }
}
