/*
 * Produces a PatientCaseModel3 by taking an AddPatientCaseModel from the injected provider and
 * passing it through AddPatientCaseModule.bindAddPatientCase, which returns that same object under
 * the interface type.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.PatientCaseModel3;
import com.dortano.yn.mvp.model.AddPatientCaseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AddPatientCaseFactory implements Factory<PatientCaseModel3> {
  private final AddPatientCaseModule module;

  private final Provider<AddPatientCaseModel> modelProvider;

  public AddPatientCaseFactory(AddPatientCaseModule module,
      Provider<AddPatientCaseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PatientCaseModel3 get() {
    // The model provider is called anew on each get, so whether callers share one model depends on
    // that provider.
    return providePatientCase(module, modelProvider.get());
  }

  public static AddPatientCaseFactory create(AddPatientCaseModule module,
      Provider<AddPatientCaseModel> modelProvider) {
    return new AddPatientCaseFactory(module, modelProvider);
  }

  public static PatientCaseModel3 providePatientCase(AddPatientCaseModule instance,
      AddPatientCaseModel model) {
    // Since bindAddPatientCase returns its argument unchanged, this check fails only when the
    // provider yielded null.
    return Preconditions.checkNotNull(instance.bindAddPatientCase(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
