/*
 * Holds the GeneralView passed at construction for provideContract. bindModel returns a
 * QRScanActivityModel as ExtraModel with no copy or wrapper.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.ExtraModel;
import com.dortano.yn.contract.GeneralView;
import com.dortano.yn.mvp.model.QRScanActivityModel;

public class QRScanModule {
  private GeneralView contract;
  
  public QRScanModule(GeneralView contract) {
    this.contract = contract;
  }
  
  GeneralView provideContract() {
    return this.contract;
  }
  
  ExtraModel bindModel(QRScanActivityModel model) {
    return model;
  }
}
