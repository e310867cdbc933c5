/*
 * Supplies the DicServiceView held by a ServiceManageModule, reading it via getSource on each get
 * call.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.DicServiceView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceManageProviderFactory implements Factory<DicServiceView> {
  private final ServiceManageModule module;

  public ServiceManageProviderFactory(ServiceManageModule module) {
    this.module = module;
  }

  @Override
  public DicServiceView get() {
    return provideServiceManageSource(module);
  }

  public static ServiceManageProviderFactory create(ServiceManageModule module) {
    return new ServiceManageProviderFactory(module);
  }

  public static DicServiceView provideServiceManageSource(ServiceManageModule instance) {
    // The stored view comes back unchanged; if the module was built with null, every call throws
    // NullPointerException instead.
    return Preconditions.checkNotNull(instance.getSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
