/*
 * Supplies the AbnormalBPView that the module returns from getComponent. A null result fails fast
 * with a NullPointerException, and no provider is held, so get() depends only on the module.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.view.AbnormalBPView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AbnormalBPViewFactory implements Factory<AbnormalBPView> {
  private final AbnormalBPModule module;
  
  public AbnormalBPViewFactory(AbnormalBPModule module) {
    this.module = module;
  }
  
  public static AbnormalBPViewFactory create(AbnormalBPModule module) {
    return new AbnormalBPViewFactory(module);
  }
  
  public static AbnormalBPView proxyProvideAbnormalBPView(AbnormalBPModule instance) {
    return Preconditions.<AbnormalBPView>checkNotNull(instance.getComponent(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public AbnormalBPView get() {
    return proxyProvideAbnormalBPView(this.module);
  }
}
