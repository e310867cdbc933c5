/*
 * Factory that builds an RxPermissions for an ActivityView. It takes the view from its provider on
 * each get, hands it to the static RxPermissionsModule.provideRxPermissions, and rejects a null
 * result.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.ActivityView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ActivityRxPermissionsFactory implements Factory<RxPermissions> {
  /**
   * Only a view provider is held, with no module instance, because the method it delegates to is
   * static.
   */
  private final Provider<ActivityView> viewProvider;

  public ActivityRxPermissionsFactory(Provider<ActivityView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }

  public static ActivityRxPermissionsFactory create(Provider<ActivityView> viewProvider) {
    return new ActivityRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(ActivityView view) {
    // Whatever RxPermissionsModule builds is returned as is; only a null return is turned into a
    // NullPointerException.
    return Preconditions.checkNotNull(RxPermissionsModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
