/*
 * Factory that supplies a RefreshView by calling getView on the HealthPackageDetailModule it
 * holds, on every get.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.RefreshView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HealthPackageDetailViewFactory implements Factory<RefreshView> {
  private final HealthPackageDetailModule module;

  public HealthPackageDetailViewFactory(HealthPackageDetailModule module) {
    this.module = module;
  }

  @Override
  public RefreshView get() {
    // No caching here: each get goes back to the module.
    return provideView(module);
  }

  public static HealthPackageDetailViewFactory create(HealthPackageDetailModule module) {
    return new HealthPackageDetailViewFactory(module);
  }

  public static RefreshView provideView(HealthPackageDetailModule instance) {
    // A null from getView is turned into a NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
