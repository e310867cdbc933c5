/*
 * Provides a HealthPackageView by reading getComponent on the HealthServicePackageModule it was
 * built with. It throws a NullPointerException rather than returning null.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.HealthPackageView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HealthServicePackageViewFactory implements Factory<HealthPackageView> {
  private final HealthServicePackageModule module;
  
  public HealthServicePackageViewFactory(HealthServicePackageModule module) {
    this.module = module;
  }
  
  public static HealthServicePackageViewFactory create(HealthServicePackageModule module) {
    return new HealthServicePackageViewFactory(module);
  }
  
  /**
   * Nothing is cached. Every get() goes back to the module, so the result is whatever getComponent
   * returns at that moment.
   */
  public static HealthPackageView proxyProvideHealthPackageView(HealthServicePackageModule instance) {
    return Preconditions.<HealthPackageView>checkNotNull(instance.getComponent(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public HealthPackageView get() {
    return proxyProvideHealthPackageView(this.module);
  }
}
