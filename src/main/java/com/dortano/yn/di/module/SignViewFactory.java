/*
 * Supplies an ActivityContextView by calling SignModule.getComponent on every get(). No result is
 * cached here, and null raises NullPointerException.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.ActivityContextView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignViewFactory implements Factory<ActivityContextView> {
  private final SignModule module;

  public SignViewFactory(SignModule module) {
    this.module = module;
  }

  @Override
  public ActivityContextView get() {
    return provideSignView(module);
  }

  public static SignViewFactory create(SignModule module) {
    return new SignViewFactory(module);
  }

  /**
   * Static counterpart of get() for callers that hold the module directly.
   */
  public static ActivityContextView provideSignView(SignModule instance) {
    return Preconditions.checkNotNull(instance.getComponent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
