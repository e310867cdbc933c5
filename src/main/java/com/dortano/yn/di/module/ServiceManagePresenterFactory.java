/*
 * Produces a ServiceModel by taking a ServiceManageModel from the injected provider and passing it
 * through ServiceManageModule.bindServiceManage, which returns that same object under the
 * ServiceModel type.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.ServiceModel;
import com.dortano.yn.mvp.model.ServiceManageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServiceManagePresenterFactory implements Factory<ServiceModel> {
  private final ServiceManageModule module;

  private final Provider<ServiceManageModel> modelProvider;

  public ServiceManagePresenterFactory(ServiceManageModule module,
      Provider<ServiceManageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ServiceModel get() {
    // Each get call asks the provider for a model, so this factory keeps no model of its own
    // between calls.
    return provideServiceManagePresenter(module, modelProvider.get());
  }

  public static ServiceManagePresenterFactory create(ServiceManageModule module,
      Provider<ServiceManageModel> modelProvider) {
    return new ServiceManagePresenterFactory(module, modelProvider);
  }

  public static ServiceModel provideServiceManagePresenter(ServiceManageModule instance,
      ServiceManageModel model) {
    // With an identity binding, a NullPointerException here means the provider returned null.
    return Preconditions.checkNotNull(instance.bindServiceManage(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
