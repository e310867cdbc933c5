/*
 * Supplies a FollowUpView from FollowUpRecordsModule.getComponent each time get() runs. Nothing is
 * cached here, and a null component ends in a NullPointerException with the message shown.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.FollowUpView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FollowUpRecordsViewFactory implements Factory<FollowUpView> {
  private final FollowUpRecordsModule module;

  public FollowUpRecordsViewFactory(FollowUpRecordsModule module) {
    this.module = module;
  }

  @Override
  public FollowUpView get() {
    return provideFollowUpRecordsView(module);
  }

  public static FollowUpRecordsViewFactory create(FollowUpRecordsModule module) {
    return new FollowUpRecordsViewFactory(module);
  }

  /**
   * Static twin of get() for callers that hold the module but no factory.
   */
  public static FollowUpView provideFollowUpRecordsView(FollowUpRecordsModule instance) {
    return Preconditions.checkNotNull(instance.getComponent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
