package com.dortano.yn.di.module;

import com.dortano.yn.contract.AbnormalBPContractView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the AbnormalBPContractView held by AbnormalBPModule, read through provideContract on
 * each get call.
 */
public final class AbnormalBPViewFactory implements Factory<AbnormalBPContractView> {
  private final AbnormalBPModule module;
  
  public AbnormalBPViewFactory(AbnormalBPModule module) {
    this.module = module;
  }
  
  public static AbnormalBPViewFactory create(AbnormalBPModule module) {
    return new AbnormalBPViewFactory(module);
  }
  
  /**
   * Throws if the module's contract is null, so a module built without a view fails at injection.
   */
  public static AbnormalBPContractView proxyProvideAbnormalBPView(AbnormalBPModule instance) {
    return Preconditions.<AbnormalBPContractView>checkNotNull(instance.provideContract(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public AbnormalBPContractView get() {
    return proxyProvideAbnormalBPView(this.module);
  }
}
