/*
 * Hands out the AbnormalIndicatorView stored in an AbnormalBloodModule. It reads the view through
 * provideContract on each get() call.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.AbnormalIndicatorView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AbnormalBloodViewFactory implements Factory<AbnormalIndicatorView> {
  private final AbnormalBloodModule module;
  
  public AbnormalBloodViewFactory(AbnormalBloodModule module) {
    this.module = module;
  }
  
  public static AbnormalBloodViewFactory create(AbnormalBloodModule module) {
    return new AbnormalBloodViewFactory(module);
  }
  
  /**
   * Null is never returned. A module built with a null view causes a NullPointerException carrying
   * the message below.
   */
  public static AbnormalIndicatorView proxyProvideAbnormalIndicatorView(AbnormalBloodModule instance) {
    return Preconditions.<AbnormalIndicatorView>checkNotNull(instance.provideContract(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public AbnormalIndicatorView get() {
    return proxyProvideAbnormalIndicatorView(this.module);
  }
}
