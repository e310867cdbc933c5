/*
 * Provides the MessageView held by a DrugStoreModule; the module sets its view only in its
 * constructor, so every get() returns that same instance.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.MessageView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DrugStoreViewFactory implements Factory<MessageView> {
  private final DrugStoreModule module;

  public DrugStoreViewFactory(DrugStoreModule module) {
    this.module = module;
  }

  public static DrugStoreViewFactory create(DrugStoreModule module) {
    return new DrugStoreViewFactory(module);
  }

  public static MessageView proxyProvideView(DrugStoreModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MessageView get() {
    return proxyProvideView(module);
  }
}
