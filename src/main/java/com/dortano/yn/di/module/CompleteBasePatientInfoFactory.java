/*
 * Produces a DoctorModel from a CompleteBasePatientInfoModel. get() obtains the model from its
 * provider, and the module's bindModel returns it unchanged as the DoctorModel interface. The
 * module is fixed at construction, while the model is looked up on every call.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.DoctorModel;
import com.dortano.yn.mvp.model.CompleteBasePatientInfoModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CompleteBasePatientInfoFactory implements Factory<DoctorModel> {
  private final CompleteBasePatientInfoModule module;
  
  private final Provider<CompleteBasePatientInfoModel> modelProvider;
  
  public CompleteBasePatientInfoFactory(CompleteBasePatientInfoModule module, Provider<CompleteBasePatientInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }
  
  public static CompleteBasePatientInfoFactory create(CompleteBasePatientInfoModule module, Provider<CompleteBasePatientInfoModel> modelProvider) {
    return new CompleteBasePatientInfoFactory(module, modelProvider);
  }
  
  /**
   * A null model passes straight through bindModel. This check is therefore the point where it
   * turns into a NullPointerException.
   */
  public static DoctorModel proxyProvideCompleteBasePatientInfo(CompleteBasePatientInfoModule instance, CompleteBasePatientInfoModel model) {
    return Preconditions.<DoctorModel>checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public DoctorModel get() {
    return proxyProvideCompleteBasePatientInfo(this.module, this.modelProvider.get());
  }
}
