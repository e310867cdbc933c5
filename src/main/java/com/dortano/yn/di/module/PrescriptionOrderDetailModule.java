/*
 * Keeps the PrescriptionView3 given to the constructor and returns it from provideContract.
 * bindModel passes a PrescriptionOrderDetailModel through as PrescriptionModel2 without wrapping
 * it.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.PrescriptionModel2;
import com.dortano.yn.contract.PrescriptionView3;
import com.dortano.yn.mvp.model.PrescriptionOrderDetailModel;

public class PrescriptionOrderDetailModule {
  private PrescriptionView3 contract;
  
  public PrescriptionOrderDetailModule(PrescriptionView3 contract) {
    this.contract = contract;
  }
  
  PrescriptionView3 provideContract() {
    return this.contract;
  }
  
  PrescriptionModel2 bindModel(PrescriptionOrderDetailModel model) {
    return model;
  }
}
