/*
 * Factory that supplies a HomeView by calling getView on the ManagerMainModule it holds, on each
 * get call.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.HomeView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerMainViewFactory implements Factory<HomeView> {
  private final ManagerMainModule module;

  public ManagerMainViewFactory(ManagerMainModule module) {
    this.module = module;
  }

  @Override
  public HomeView get() {
    // Delegates to the static method so the lookup and null check live in one place.
    return provideView(module);
  }

  public static ManagerMainViewFactory create(ManagerMainModule module) {
    return new ManagerMainViewFactory(module);
  }

  public static HomeView provideView(ManagerMainModule instance) {
    // A null from getView becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
