/*
 * Supplies a SettingsModel by taking a ToFollowedUpModel from the provider on each get() and
 * passing it through ToFollowedUpModule.provideToFollowedUpModel. A null value is turned into a
 * NullPointerException instead of being returned.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.SettingsModel;
import com.dortano.yn.mvp.model.ToFollowedUpModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ToFollowedUpPresenterFactory implements Factory<SettingsModel> {
  private final ToFollowedUpModule module;

  /**
   * This is read lazily, once per call, so instance reuse depends on the provider's scoping of
   * ToFollowedUpModel.
   */
  private final Provider<ToFollowedUpModel> modelProvider;

  public ToFollowedUpPresenterFactory(ToFollowedUpModule module,
      Provider<ToFollowedUpModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SettingsModel get() {
    return provideToFollowedUpPresenter(module, modelProvider.get());
  }

  public static ToFollowedUpPresenterFactory create(ToFollowedUpModule module,
      Provider<ToFollowedUpModel> modelProvider) {
    return new ToFollowedUpPresenterFactory(module, modelProvider);
  }

  /**
   * Given model m, returns m unchanged, typed as SettingsModel; the call fails only when m is
   * null.
   */
  public static SettingsModel provideToFollowedUpPresenter(ToFollowedUpModule instance,
      ToFollowedUpModel model) {
    return Preconditions.checkNotNull(instance.provideToFollowedUpModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
