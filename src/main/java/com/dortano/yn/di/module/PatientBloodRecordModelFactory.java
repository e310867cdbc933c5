/*
 * Supplies a BloodModel by fetching a PatientBloodRecordModel from the provider and passing it to
 * the module's bindPatientBloodRecord, whose return value becomes the result. Each get() call
 * fetches a model anew, and the module stays the one given to the constructor. If
 * bindPatientBloodRecord returns null, checkNotNull throws NullPointerException with the @Provides
 * message, so callers never receive null from this factory.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.BloodModel;
import com.dortano.yn.mvp.model.PatientBloodRecordModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PatientBloodRecordModelFactory implements Factory<BloodModel> {
  private final PatientBloodRecordModule module;

  private final Provider<PatientBloodRecordModel> modelProvider;

  public PatientBloodRecordModelFactory(
        PatientBloodRecordModule module,
        Provider<PatientBloodRecordModel> modelProvider
  ) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static PatientBloodRecordModelFactory create(
        PatientBloodRecordModule module,
        Provider<PatientBloodRecordModel> modelProvider) {
    return new PatientBloodRecordModelFactory(module, modelProvider);
  }

  public static BloodModel proxyProvideModel(PatientBloodRecordModule instance,
      PatientBloodRecordModel model) {
    return Preconditions.checkNotNull(instance.bindPatientBloodRecord(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BloodModel get() {
    return proxyProvideModel(module, modelProvider.get());
  }
}
