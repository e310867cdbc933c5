/*
 * Supplies a BloodPressureModel2 by taking a PatientUaTrendModel from the provider on each get()
 * and passing it through PatientUaTrendModule.providePatientUaTrendModel. A null value is turned
 * into a NullPointerException with the message shown.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.BloodPressureModel2;
import com.dortano.yn.mvp.model.PatientUaTrendModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PatientUaTrendPresenterFactory implements Factory<BloodPressureModel2> {
  private final PatientUaTrendModule module;

  /**
   * This is queried per get(), so the provider's scoping, not this factory, decides instance
   * reuse.
   */
  private final Provider<PatientUaTrendModel> modelProvider;

  public PatientUaTrendPresenterFactory(PatientUaTrendModule module,
      Provider<PatientUaTrendModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BloodPressureModel2 get() {
    return providePatientUaTrend(module, modelProvider.get());
  }

  public static PatientUaTrendPresenterFactory create(PatientUaTrendModule module,
      Provider<PatientUaTrendModel> modelProvider) {
    return new PatientUaTrendPresenterFactory(module, modelProvider);
  }

  /**
   * For model m, yields m itself typed as BloodPressureModel2.
   */
  public static BloodPressureModel2 providePatientUaTrend(PatientUaTrendModule instance,
      PatientUaTrendModel model) {
    return Preconditions.checkNotNull(instance.providePatientUaTrendModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
