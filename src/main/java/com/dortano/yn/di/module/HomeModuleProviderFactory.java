/*
 * Supplies the HomeNewsView from a HomeModule by calling provideContract on each get() and
 * null-checking the result.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.HomeNewsView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModuleProviderFactory implements Factory<HomeNewsView> {
  private final HomeModule module;
  
  public HomeModuleProviderFactory(HomeModule module) {
    this.module = module;
  }
  
  public static HomeModuleProviderFactory create(HomeModule module) {
    return new HomeModuleProviderFactory(module);
  }
  
  /**
   * The view comes from the HomeModule constructor, so a module built with null makes this throw.
   */
  public static HomeNewsView proxyProvideHomeNewsView(HomeModule instance) {
    return Preconditions.<HomeNewsView>checkNotNull(instance.provideContract(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public HomeNewsView get() {
    return proxyProvideHomeNewsView(this.module);
  }
}
