/*
 * Yields ExtraModel. Each get() fetches a QRScanActivityModel from the provider and returns it
 * through QRScanModule.bindModel, which gives back the same object as the interface.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.ExtraModel;
import com.dortano.yn.mvp.model.QRScanActivityModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class QRScanModelFactory implements Factory<ExtraModel> {
  private final QRScanModule module;
  
  private final Provider<QRScanActivityModel> modelProvider;
  
  public QRScanModelFactory(QRScanModule module, Provider<QRScanActivityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }
  
  public static QRScanModelFactory create(QRScanModule module, Provider<QRScanActivityModel> modelProvider) {
    return new QRScanModelFactory(module, modelProvider);
  }
  
  /**
   * Null from the provider survives bindModel, so this check is where it turns into a
   * NullPointerException with the message shown.
   */
  public static ExtraModel proxyProvideExtraModel(QRScanModule instance, QRScanActivityModel model) {
    return Preconditions.<ExtraModel>checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public ExtraModel get() {
    return proxyProvideExtraModel(this.module, this.modelProvider.get());
  }
}
