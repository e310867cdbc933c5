/*
 * Provides the BloodPressureDetailContractView that BloodPressureDetailModule returns from
 * getComponent, null-checked on every get(). RxPermissionsFactory2 takes a provider of this same
 * view type and passes the view to BloodPressureDetailModule.provideRxPermissions.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.BloodPressureDetailContractView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BloodPressureDetailViewFactory implements Factory<BloodPressureDetailContractView> {
  private final BloodPressureDetailModule module;
  
  public BloodPressureDetailViewFactory(BloodPressureDetailModule module) {
    this.module = module;
  }
  
  public static BloodPressureDetailViewFactory create(BloodPressureDetailModule module) {
    return new BloodPressureDetailViewFactory(module);
  }
  
  public static BloodPressureDetailContractView proxyProvideActivityView2(BloodPressureDetailModule instance) {
    return Preconditions.<BloodPressureDetailContractView>checkNotNull(instance.getComponent(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public BloodPressureDetailContractView get() {
    return proxyProvideActivityView2(this.module);
  }
}
