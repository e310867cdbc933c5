/*
 * Factory that supplies an AbnomalGlucoseView by asking the AbnormalGlucoseModule it holds for its
 * view on each get call, and refuses a null result.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.view.AbnomalGlucoseView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AbnormalGlucoseContractFactory implements Factory<AbnomalGlucoseView> {
  private final AbnormalGlucoseModule module;

  public AbnormalGlucoseContractFactory(AbnormalGlucoseModule module) {
    this.module = module;
  }

  @Override
  public AbnomalGlucoseView get() {
    return provideView(module);
  }

  /**
   * The static create does nothing beyond calling the constructor.
   */
  public static AbnormalGlucoseContractFactory create(AbnormalGlucoseModule module) {
    return new AbnormalGlucoseContractFactory(module);
  }

  public static AbnomalGlucoseView provideView(AbnormalGlucoseModule instance) {
    // checkNotNull throws a NullPointerException with this message when getView returns null, so a
    // null view never reaches an injection site.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
