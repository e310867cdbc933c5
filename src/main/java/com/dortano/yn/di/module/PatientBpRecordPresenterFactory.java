/*
 * Supplies a BpRecordsModel2 by taking a PatientBpRecordModel from the provider on each get() and
 * routing it through PatientBpRecordModule.providePatientBpRecordModel. A null model ends in a
 * NullPointerException.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.BpRecordsModel2;
import com.dortano.yn.mvp.model.PatientBpRecordModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PatientBpRecordPresenterFactory implements Factory<BpRecordsModel2> {
  private final PatientBpRecordModule module;

  /**
   * This is read once per get(), never at construction, so the model is resolved only when asked
   * for.
   */
  private final Provider<PatientBpRecordModel> modelProvider;

  public PatientBpRecordPresenterFactory(PatientBpRecordModule module,
      Provider<PatientBpRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BpRecordsModel2 get() {
    return providePatientBpRecordPresenter(module, modelProvider.get());
  }

  public static PatientBpRecordPresenterFactory create(PatientBpRecordModule module,
      Provider<PatientBpRecordModel> modelProvider) {
    return new PatientBpRecordPresenterFactory(module, modelProvider);
  }

  /**
   * Given model m, returns m unchanged, typed as BpRecordsModel2.
   */
  public static BpRecordsModel2 providePatientBpRecordPresenter(PatientBpRecordModule instance,
      PatientBpRecordModel model) {
    return Preconditions.checkNotNull(instance.providePatientBpRecordModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
