/*
 * Supplies a ReservedModel by taking a SignModel from the provider on every get() and handing it
 * to SignModule.adapt. The value adapt returns is passed back if non-null, otherwise a
 * NullPointerException is thrown.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.ReservedModel;
import com.dortano.yn.mvp.model.SignModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SignPresenterFactory implements Factory<ReservedModel> {
  private final SignModule module;

  private final Provider<SignModel> modelProvider;

  public SignPresenterFactory(SignModule module, Provider<SignModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ReservedModel get() {
    return provideSignPresenter(module, modelProvider.get());
  }

  public static SignPresenterFactory create(SignModule module, Provider<SignModel> modelProvider) {
    return new SignPresenterFactory(module, modelProvider);
  }

  /**
   * The model is resolved before adapt runs, so a provider failure prevents the module from being
   * called at all.
   */
  public static ReservedModel provideSignPresenter(SignModule instance, SignModel model) {
    return Preconditions.checkNotNull(instance.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
