/*
 * Produces DeviceModel2. get() draws an UnTestPatientsModel from the provider and returns it
 * through UnTestPatientsModule.bindModel, which hands back the same reference as the interface.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.DeviceModel2;
import com.dortano.yn.mvp.model.UnTestPatientsModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UnTestPatientsBindFactory implements Factory<DeviceModel2> {
  private final UnTestPatientsModule module;
  
  private final Provider<UnTestPatientsModel> modelProvider;
  
  public UnTestPatientsBindFactory(UnTestPatientsModule module, Provider<UnTestPatientsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }
  
  public static UnTestPatientsBindFactory create(UnTestPatientsModule module, Provider<UnTestPatientsModel> modelProvider) {
    return new UnTestPatientsBindFactory(module, modelProvider);
  }
  
  /**
   * Non-null input comes back unchanged, and a null model makes checkNotNull throw a
   * NullPointerException.
   */
  public static DeviceModel2 proxyProvideDeviceModel2(UnTestPatientsModule instance, UnTestPatientsModel model) {
    return Preconditions.<DeviceModel2>checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public DeviceModel2 get() {
    return proxyProvideDeviceModel2(this.module, this.modelProvider.get());
  }
}
