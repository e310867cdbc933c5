/*
 * Supplies a UserTokenView by calling getSource on the WithDrawModule held since construction,
 * once per get().
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.UserTokenView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShipViewFactory implements Factory<UserTokenView> {
  private final WithDrawModule module;

  public ShipViewFactory(WithDrawModule module) {
    this.module = module;
  }

  public static ShipViewFactory create(WithDrawModule module) {
    return new ShipViewFactory(module);
  }

  public static UserTokenView proxyProvideView(WithDrawModule instance) {
    return Preconditions.checkNotNull(instance.getSource(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserTokenView get() {
    return proxyProvideView(module);
  }
}
