/*
 * Produces a UserTokenModel by fetching a WithDrawModel from the injected provider and passing it
 * through WithDrawModule.bindWithDraw, which returns that same object under the UserTokenModel
 * type.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.UserTokenModel;
import com.dortano.yn.mvp.model.WithDrawModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WithDrawFactory implements Factory<UserTokenModel> {
  private final WithDrawModule module;

  private final Provider<WithDrawModel> modelProvider;

  public WithDrawFactory(WithDrawModule module, Provider<WithDrawModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserTokenModel get() {
    // A model is fetched on every get call; the factory itself caches nothing.
    return provideWithDraw(module, modelProvider.get());
  }

  public static WithDrawFactory create(WithDrawModule module,
      Provider<WithDrawModel> modelProvider) {
    return new WithDrawFactory(module, modelProvider);
  }

  public static UserTokenModel provideWithDraw(WithDrawModule instance, WithDrawModel model) {
    // The identity binding means this throws only when the provider yielded null.
    return Preconditions.checkNotNull(instance.bindWithDraw(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
