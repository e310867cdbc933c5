/*
 * Supplies an EmptyModel by pulling a PatientMonitorModel from the provider on each get() and
 * handing it to the module's adapt method. The value adapt returns is passed back if non-null, and
 * a null result throws NullPointerException with the message shown.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.EmptyModel;
import com.dortano.yn.mvp.model.PatientMonitorModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PatientMonitorPresenterFactory implements Factory<EmptyModel> {
  private final PatientMonitorModule module;

  /**
   * This is resolved lazily, once per call, so how PatientMonitorModel is scoped decides instance
   * reuse.
   */
  private final Provider<PatientMonitorModel> modelProvider;

  public PatientMonitorPresenterFactory(PatientMonitorModule module,
      Provider<PatientMonitorModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EmptyModel get() {
    return providePatientMonitorPresenter(module, modelProvider.get());
  }

  public static PatientMonitorPresenterFactory create(PatientMonitorModule module,
      Provider<PatientMonitorModel> modelProvider) {
    return new PatientMonitorPresenterFactory(module, modelProvider);
  }

  /**
   * The model is obtained first, so a failing provider stops the call before adapt runs.
   */
  public static EmptyModel providePatientMonitorPresenter(PatientMonitorModule instance,
      PatientMonitorModel model) {
    return Preconditions.checkNotNull(instance.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
