/*
 * Holds the AbnormalIndicatorView given at construction and returns it. bindModel exposes an
 * AbnormalBloodModel as AbnormalIndicatorModel2 by returning the same object.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.AbnormalIndicatorModel2;
import com.dortano.yn.contract.AbnormalIndicatorView;
import com.dortano.yn.mvp.model.AbnormalBloodModel;

public class AbnormalBloodModule {
  private AbnormalIndicatorView contract;
  
  public AbnormalBloodModule(AbnormalIndicatorView contract) {
    this.contract = contract;
  }
  
  /**
   * Returns whatever the constructor received, null included. AbnormalBloodViewFactory turns a
   * null here into an exception.
   */
  AbnormalIndicatorView provideContract() {
    return this.contract;
  }
  
  AbnormalIndicatorModel2 bindModel(AbnormalBloodModel model) {
    return model;
  }
}
