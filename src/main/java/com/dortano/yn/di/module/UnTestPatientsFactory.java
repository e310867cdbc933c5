/*
 * Supplies the HospitalView stored in an UnTestPatientsModule by calling provideContract on every
 * get(). The view is fixed when the module is constructed, so a null there makes get() throw.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.HospitalView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UnTestPatientsFactory implements Factory<HospitalView> {
  private final UnTestPatientsModule module;
  
  public UnTestPatientsFactory(UnTestPatientsModule module) {
    this.module = module;
  }
  
  public static UnTestPatientsFactory create(UnTestPatientsModule module) {
    return new UnTestPatientsFactory(module);
  }
  
  public static HospitalView proxyProvideHospitalView(UnTestPatientsModule instance) {
    return Preconditions.<HospitalView>checkNotNull(instance.provideContract(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public HospitalView get() {
    return proxyProvideHospitalView(this.module);
  }
}
