/*
 * Produces a PatientCasePageModel by taking a PrescriptionRecordModel from the injected provider
 * and passing it through PrescriptionRecordModule.bindPrescriptionRecord, which returns that same
 * object under the PatientCasePageModel type.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.PatientCasePageModel;
import com.dortano.yn.mvp.model.PrescriptionRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PrescriptionRecordFactory implements Factory<PatientCasePageModel> {
  private final PrescriptionRecordModule module;

  /**
   * A provider is held rather than a model, so each get call obtains its model at request time.
   */
  private final Provider<PrescriptionRecordModel> modelProvider;

  public PrescriptionRecordFactory(PrescriptionRecordModule module,
      Provider<PrescriptionRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PatientCasePageModel get() {
    return providePrescriptionRecord(module, modelProvider.get());
  }

  public static PrescriptionRecordFactory create(PrescriptionRecordModule module,
      Provider<PrescriptionRecordModel> modelProvider) {
    return new PrescriptionRecordFactory(module, modelProvider);
  }

  public static PatientCasePageModel providePrescriptionRecord(PrescriptionRecordModule instance,
      PrescriptionRecordModel model) {
    // Because the binding returns its argument, a NullPointerException here can only come from the
    // provider yielding null.
    return Preconditions.checkNotNull(instance.bindPrescriptionRecord(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
