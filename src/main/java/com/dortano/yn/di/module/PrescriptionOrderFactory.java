/*
 * Produces a PrescriptionOrderModel2 by taking a PrescriptionOrderModel from the injected provider
 * and passing it to PrescriptionOrderModule.adapt, the same module type ApplicationProviderFactory
 * reads its delegate from.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.PrescriptionOrderModel2;
import com.dortano.yn.mvp.model.PrescriptionOrderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PrescriptionOrderFactory implements Factory<PrescriptionOrderModel2> {
  private final PrescriptionOrderModule module;

  private final Provider<PrescriptionOrderModel> modelProvider;

  public PrescriptionOrderFactory(PrescriptionOrderModule module,
      Provider<PrescriptionOrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PrescriptionOrderModel2 get() {
    // A model is fetched from the provider on every get call, while the module stays the one fixed
    // at construction.
    return providePrescriptionOrder(module, modelProvider.get());
  }

  public static PrescriptionOrderFactory create(PrescriptionOrderModule module,
      Provider<PrescriptionOrderModel> modelProvider) {
    return new PrescriptionOrderFactory(module, modelProvider);
  }

  public static PrescriptionOrderModel2 providePrescriptionOrder(PrescriptionOrderModule instance,
      PrescriptionOrderModel model) {
    // Whatever adapt returns is passed through; a null result throws NullPointerException.
    return Preconditions.checkNotNull(instance.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
