/*
 * Provides a DoctorScheduleApi by fetching a ShiftManagerModel from the provider and passing it to
 * ShiftManagerModule.bindShiftManager, returning whatever that yields. A model is requested from
 * the provider on every get(), with the module fixed at construction. If bindShiftManager returns
 * null, checkNotNull throws NullPointerException with the @Provides message, so callers of get()
 * never see null.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.DoctorScheduleApi;
import com.dortano.yn.mvp.model.ShiftManagerModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShiftManagerModelFactory implements Factory<DoctorScheduleApi> {
  private final ShiftManagerModule module;

  private final Provider<ShiftManagerModel> modelProvider;

  public ShiftManagerModelFactory(
        ShiftManagerModule module,
        Provider<ShiftManagerModel> modelProvider
  ) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static ShiftManagerModelFactory create(ShiftManagerModule module,
      Provider<ShiftManagerModel> modelProvider) {
    return new ShiftManagerModelFactory(module, modelProvider);
  }

  public static DoctorScheduleApi proxyProvideModel(ShiftManagerModule instance,
      ShiftManagerModel model) {
    return Preconditions.checkNotNull(instance.bindShiftManager(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DoctorScheduleApi get() {
    return proxyProvideModel(module, modelProvider.get());
  }
}
