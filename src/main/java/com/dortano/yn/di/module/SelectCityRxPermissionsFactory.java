/*
 * Factory that builds an RxPermissions for a CitySelectView by taking the view from its provider
 * on each get and passing it to the static SelectCityModule.provideRxPermissions.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.CitySelectView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SelectCityRxPermissionsFactory implements Factory<RxPermissions> {
  /**
   * Only a view provider is held, since the method it calls is static and needs no module
   * instance.
   */
  private final Provider<CitySelectView> viewProvider;

  public SelectCityRxPermissionsFactory(Provider<CitySelectView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }

  public static SelectCityRxPermissionsFactory create(Provider<CitySelectView> viewProvider) {
    return new SelectCityRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(CitySelectView view) {
    // Whatever SelectCityModule returns is passed through; only a null return is turned into a
    // NullPointerException.
    return Preconditions.checkNotNull(SelectCityModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
