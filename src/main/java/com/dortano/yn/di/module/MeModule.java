/*
 * Keeps the DocView2 given to the constructor for provideContract. bindModel returns a MeModel as
 * DocModel2 unchanged.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.DocModel2;
import com.dortano.yn.contract.DocView2;
import com.dortano.yn.mvp.model.MeModel;

public class MeModule {
  private DocView2 contract;
  
  public MeModule(DocView2 contract) {
    this.contract = contract;
  }
  
  DocView2 provideContract() {
    return this.contract;
  }
  
  DocModel2 bindModel(MeModel model) {
    return model;
  }
}
