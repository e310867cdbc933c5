/*
 * Supplies the GeneralView stored in a QRScanModule, read through provideContract on each get(). A
 * module constructed with a null view makes get() throw a NullPointerException.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.GeneralView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QRScanContractFactory implements Factory<GeneralView> {
  private final QRScanModule module;
  
  public QRScanContractFactory(QRScanModule module) {
    this.module = module;
  }
  
  public static QRScanContractFactory create(QRScanModule module) {
    return new QRScanContractFactory(module);
  }
  
  public static GeneralView proxyProvideGeneralView(QRScanModule instance) {
    return Preconditions.<GeneralView>checkNotNull(instance.provideContract(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public GeneralView get() {
    return proxyProvideGeneralView(this.module);
  }
}
