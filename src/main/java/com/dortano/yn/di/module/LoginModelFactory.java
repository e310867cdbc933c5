/*
 * Supplies a LoginModel2 by taking a LoginModel from the provider and returning it through
 * LoginModule.bindModel, which does nothing beyond changing the static type. Every get() call
 * queries the provider afresh. proxyProvideModel throws NullPointerException with the @Provides
 * message if the binding yields null, for example when the provider itself returns null.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.LoginModel2;
import com.dortano.yn.mvp.model.LoginModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginModelFactory implements Factory<LoginModel2> {
  private final LoginModule module;

  private final Provider<LoginModel> modelProvider;

  public LoginModelFactory(
        LoginModule module,
        Provider<LoginModel> modelProvider
  ) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static LoginModelFactory create(LoginModule module, Provider<LoginModel> modelProvider) {
    return new LoginModelFactory(module, modelProvider);
  }

  public static LoginModel2 proxyProvideModel(LoginModule instance, LoginModel model) {
    return Preconditions.checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LoginModel2 get() {
    return proxyProvideModel(module, modelProvider.get());
  }
}
