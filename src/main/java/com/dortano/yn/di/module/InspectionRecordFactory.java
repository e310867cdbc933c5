/*
 * Produces a PatientCasesPageModel by taking an InspectionRecordModel from the injected provider
 * and passing it through InspectionRecordModule.bindInspectionRecord, which returns that same
 * object under the PatientCasesPageModel type.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.PatientCasesPageModel;
import com.dortano.yn.mvp.model.InspectionRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InspectionRecordFactory implements Factory<PatientCasesPageModel> {
  private final InspectionRecordModule module;

  /**
   * Consulted once per get call, so the factory itself keeps no model between calls.
   */
  private final Provider<InspectionRecordModel> modelProvider;

  public InspectionRecordFactory(InspectionRecordModule module,
      Provider<InspectionRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PatientCasesPageModel get() {
    return provideInspectionRecord(module, modelProvider.get());
  }

  public static InspectionRecordFactory create(InspectionRecordModule module,
      Provider<InspectionRecordModel> modelProvider) {
    return new InspectionRecordFactory(module, modelProvider);
  }

  public static PatientCasesPageModel provideInspectionRecord(InspectionRecordModule instance,
      InspectionRecordModel model) {
    // Because the binding is an identity, a NullPointerException here means the provider handed
    // back null.
    return Preconditions.checkNotNull(instance.bindInspectionRecord(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
