package com.dortano.yn.di.module;

import com.dortano.yn.contract.ManagerMeView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ManagerMeView returned by ManagerMeModule.getComponent on each get call.
 */
public final class ManagerMeViewFactory implements Factory<ManagerMeView> {
  private final ManagerMeModule module;
  
  public ManagerMeViewFactory(ManagerMeModule module) {
    this.module = module;
  }
  
  public static ManagerMeViewFactory create(ManagerMeModule module) {
    return new ManagerMeViewFactory(module);
  }
  
  /**
   * Fails fast with an exception if the module holds no view, since the binding is not nullable.
   */
  public static ManagerMeView proxyProvideManagerMeView(ManagerMeModule instance) {
    return Preconditions.<ManagerMeView>checkNotNull(instance.getComponent(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public ManagerMeView get() {
    return proxyProvideManagerMeView(this.module);
  }
}
