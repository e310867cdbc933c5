/*
 * Provides HospitalModel. It takes a SelectDeptModel from its provider on each get(), passes it to
 * SelectDeptModule.provideSelectDept, and rejects null. It shares the module type with
 * HospitalListViewFactory, which reads the view from getComponent.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.HospitalModel;
import com.dortano.yn.mvp.model.SelectDeptModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SelectDeptFactory2 implements Factory<HospitalModel> {
  private final SelectDeptModule module;
  
  private final Provider<SelectDeptModel> modelProvider;
  
  public SelectDeptFactory2(SelectDeptModule module, Provider<SelectDeptModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }
  
  public static SelectDeptFactory2 create(SelectDeptModule module, Provider<SelectDeptModel> modelProvider) {
    return new SelectDeptFactory2(module, modelProvider);
  }
  
  public static HospitalModel proxyProvideSelectDept(SelectDeptModule instance, SelectDeptModel model) {
    return Preconditions.<HospitalModel>checkNotNull(instance.provideSelectDept(model), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public HospitalModel get() {
    return proxyProvideSelectDept(this.module, this.modelProvider.get());
  }
}
