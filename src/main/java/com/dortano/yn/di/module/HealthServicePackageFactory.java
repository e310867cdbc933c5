/*
 * Factory that supplies HealthPackageModel2. It pulls a HealthServicePackageModel from its
 * provider and passes it to HealthServicePackageModule.provideHealthServicePackage, which returns
 * the same object typed as the contract interface.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.HealthPackageModel2;
import com.dortano.yn.mvp.model.HealthServicePackageModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HealthServicePackageFactory implements Factory<HealthPackageModel2> {
  private final HealthServicePackageModule module;

  /**
   * The source of the concrete model; its scope decides whether repeated get calls return one
   * shared model.
   */
  private final Provider<HealthServicePackageModel> modelProvider;

  public HealthServicePackageFactory(HealthServicePackageModule module,
      Provider<HealthServicePackageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HealthPackageModel2 get() {
    // The model must be resolved first because the module method takes it as its argument.
    return provideHealthServicePackageService(module, modelProvider.get());
  }

  public static HealthServicePackageFactory create(HealthServicePackageModule module,
      Provider<HealthServicePackageModel> modelProvider) {
    return new HealthServicePackageFactory(module, modelProvider);
  }

  public static HealthPackageModel2 provideHealthServicePackageService(
      HealthServicePackageModule instance, HealthServicePackageModel model) {
    // The module method hands back its argument unchanged, so this check fails only when the
    // provider yields null, throwing a NullPointerException with the message.
    return Preconditions.checkNotNull(instance.provideHealthServicePackage(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
