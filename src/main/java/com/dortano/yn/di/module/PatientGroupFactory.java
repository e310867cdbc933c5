/*
 * Produces a MarkerModel by taking a PatientGroupModel from the injected provider and passing it
 * through PatientGroupModule.bindPatientGroup, which returns the same object under the MarkerModel
 * type.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.MarkerModel;
import com.dortano.yn.mvp.model.PatientGroupModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PatientGroupFactory implements Factory<MarkerModel> {
  private final PatientGroupModule module;

  private final Provider<PatientGroupModel> modelProvider;

  public PatientGroupFactory(PatientGroupModule module,
      Provider<PatientGroupModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MarkerModel get() {
    // Each get call asks the provider again; the factory caches nothing.
    return providePatientGroup(module, modelProvider.get());
  }

  public static PatientGroupFactory create(PatientGroupModule module,
      Provider<PatientGroupModel> modelProvider) {
    return new PatientGroupFactory(module, modelProvider);
  }

  public static MarkerModel providePatientGroup(PatientGroupModule instance,
      PatientGroupModel model) {
    // The binding returns its input, so this check fails only if the provider gave null.
    return Preconditions.checkNotNull(instance.bindPatientGroup(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
