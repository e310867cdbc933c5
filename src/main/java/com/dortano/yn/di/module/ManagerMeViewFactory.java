/*
 * Supplies the ManagerMeContractView returned by ManagerMeModule.getComponent, and the
 * checkNotNull call rejects a null result. The factory holds only the module, so create and the
 * constructor need nothing else.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.ManagerMeContractView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerMeViewFactory implements Factory<ManagerMeContractView> {
  private final ManagerMeModule module;
  
  public ManagerMeViewFactory(ManagerMeModule module) {
    this.module = module;
  }
  
  public static ManagerMeViewFactory create(ManagerMeModule module) {
    return new ManagerMeViewFactory(module);
  }
  
  public static ManagerMeContractView proxyProvideManagerMeView(ManagerMeModule instance) {
    return Preconditions.<ManagerMeContractView>checkNotNull(instance.getComponent(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public ManagerMeContractView get() {
    return proxyProvideManagerMeView(this.module);
  }
}
