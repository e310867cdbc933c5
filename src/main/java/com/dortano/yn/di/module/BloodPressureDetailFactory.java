/*
 * Factory that supplies BloodPressureDetailContractModel. It takes a BloodPressureDetialModel from
 * its provider and passes it to BloodPressureDetailModule.provideBloodPressureDetail, which
 * returns the same object typed as the contract interface.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.BloodPressureDetailContractModel;
import com.dortano.yn.mvp.model.BloodPressureDetialModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BloodPressureDetailFactory implements Factory<BloodPressureDetailContractModel> {
  private final BloodPressureDetailModule module;

  /**
   * Supplies the concrete model; its scoping decides whether every get sees one shared model.
   */
  private final Provider<BloodPressureDetialModel> modelProvider;

  public BloodPressureDetailFactory(BloodPressureDetailModule module,
      Provider<BloodPressureDetialModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BloodPressureDetailContractModel get() {
    // Two steps in order: the provider yields the model, then the module method re-types it.
    return provideBloodPressureDetailService(module, modelProvider.get());
  }

  public static BloodPressureDetailFactory create(BloodPressureDetailModule module,
      Provider<BloodPressureDetialModel> modelProvider) {
    return new BloodPressureDetailFactory(module, modelProvider);
  }

  public static BloodPressureDetailContractModel provideBloodPressureDetailService(BloodPressureDetailModule instance,
      BloodPressureDetialModel model) {
    // The module method returns its argument unchanged, so this null check only trips if the model
    // provider itself yields null.
    return Preconditions.checkNotNull(instance.provideBloodPressureDetail(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
