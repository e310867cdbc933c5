/*
 * Factory that supplies a BpIndicatorView by calling getView on the PatientBpTrendModule it holds,
 * on every get.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.BpIndicatorView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PatientBpTrendViewFactory implements Factory<BpIndicatorView> {
  private final PatientBpTrendModule module;

  public PatientBpTrendViewFactory(PatientBpTrendModule module) {
    this.module = module;
  }

  @Override
  public BpIndicatorView get() {
    // No caching: each call reaches back to the module.
    return provideView(module);
  }

  public static PatientBpTrendViewFactory create(PatientBpTrendModule module) {
    return new PatientBpTrendViewFactory(module);
  }

  public static BpIndicatorView provideView(PatientBpTrendModule instance) {
    // A null from getView is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
