/*
 * Provides a HospitalListView taken from SelectDeptModule.getComponent. SelectDeptFactory2 uses
 * the same module type for the HospitalModel binding. A null from getComponent raises a
 * NullPointerException.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.HospitalListView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HospitalListViewFactory implements Factory<HospitalListView> {
  private final SelectDeptModule module;
  
  public HospitalListViewFactory(SelectDeptModule module) {
    this.module = module;
  }
  
  public static HospitalListViewFactory create(SelectDeptModule module) {
    return new HospitalListViewFactory(module);
  }
  
  public static HospitalListView proxyProvideHospitalListView(SelectDeptModule instance) {
    return Preconditions.<HospitalListView>checkNotNull(instance.getComponent(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public HospitalListView get() {
    return proxyProvideHospitalListView(this.module);
  }
}
