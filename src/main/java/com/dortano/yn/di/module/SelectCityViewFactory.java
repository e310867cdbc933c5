/*
 * Factory that supplies a CitySelectView by calling getModule on the SelectCityModule it holds,
 * each time get is called.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.CitySelectView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectCityViewFactory implements Factory<CitySelectView> {
  private final SelectCityModule module;

  public SelectCityViewFactory(SelectCityModule module) {
    this.module = module;
  }

  @Override
  public CitySelectView get() {
    // No caching: every call reaches back to the module.
    return provideView(module);
  }

  public static SelectCityViewFactory create(SelectCityModule module) {
    return new SelectCityViewFactory(module);
  }

  public static CitySelectView provideView(SelectCityModule instance) {
    // A null from getModule becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getModule(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
