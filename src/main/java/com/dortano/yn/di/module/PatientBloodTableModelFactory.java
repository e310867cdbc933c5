/*
 * Provides a BloodTableModel2 by taking a PatientBloodTableModel from the provider and passing it
 * through PatientBloodTableModule.bindModel, which returns the identical object. create and the
 * constructor only store their arguments; the provider is first queried on get(), and again on
 * every later call. A null model from the provider reaches checkNotNull unchanged and is rejected
 * with NullPointerException.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.BloodTableModel2;
import com.dortano.yn.mvp.model.PatientBloodTableModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PatientBloodTableModelFactory implements Factory<BloodTableModel2> {
  private final PatientBloodTableModule module;

  private final Provider<PatientBloodTableModel> modelProvider;

  public PatientBloodTableModelFactory(
        PatientBloodTableModule module,
        Provider<PatientBloodTableModel> modelProvider
  ) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static PatientBloodTableModelFactory create(PatientBloodTableModule module,
      Provider<PatientBloodTableModel> modelProvider) {
    return new PatientBloodTableModelFactory(module, modelProvider);
  }

  public static BloodTableModel2 proxyProvideModel(PatientBloodTableModule instance,
      PatientBloodTableModel model) {
    return Preconditions.checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BloodTableModel2 get() {
    return proxyProvideModel(module, modelProvider.get());
  }
}
