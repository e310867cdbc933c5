/*
 * Stores the HospitalView from its constructor and returns it from provideContract. bindModel
 * exposes an UnTestPatientsModel as DeviceModel2 by returning the same object.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.DeviceModel2;
import com.dortano.yn.contract.HospitalView;
import com.dortano.yn.mvp.model.UnTestPatientsModel;

public class UnTestPatientsModule {
  private HospitalView contract;
  
  public UnTestPatientsModule(HospitalView contract) {
    this.contract = contract;
  }
  
  HospitalView provideContract() {
    return this.contract;
  }
  
  DeviceModel2 bindModel(UnTestPatientsModel model) {
    return model;
  }
}
