/*
 * Factory that supplies PatientCaseModel. It pulls a PatientPrescriptionRecordModel from its
 * provider and passes it to PatientPrescriptionRecordModule.providePatientPrescriptionRecord,
 * which returns the same object typed as the PatientCaseModel interface.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.PatientCaseModel;
import com.dortano.yn.mvp.model.PatientPrescriptionRecordModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PatientPrescriptionRecordFactory implements Factory<PatientCaseModel> {
  private final PatientPrescriptionRecordModule module;

  /**
   * Supplies the concrete model; whether get calls share one model is decided by this provider's
   * scope.
   */
  private final Provider<PatientPrescriptionRecordModel> modelProvider;

  public PatientPrescriptionRecordFactory(PatientPrescriptionRecordModule module,
      Provider<PatientPrescriptionRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PatientCaseModel get() {
    // Fetches the model first, then lets the module re-type it.
    return providePatientPrescriptionRecordService(module, modelProvider.get());
  }

  public static PatientPrescriptionRecordFactory create(PatientPrescriptionRecordModule module,
      Provider<PatientPrescriptionRecordModel> modelProvider) {
    return new PatientPrescriptionRecordFactory(module, modelProvider);
  }

  /**
   * Static so the mapping can be called without a factory instance.
   */
  public static PatientCaseModel providePatientPrescriptionRecordService(
      PatientPrescriptionRecordModule instance, PatientPrescriptionRecordModel model) {
    // The module method returns its argument unchanged, so this check fails only when the provider
    // yields null, throwing a NullPointerException with the message.
    return Preconditions.checkNotNull(instance.providePatientPrescriptionRecord(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
