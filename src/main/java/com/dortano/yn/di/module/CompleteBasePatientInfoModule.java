/*
 * Keeps the DicHospitalView from its constructor and offers it back unchanged. It also exposes a
 * CompleteBasePatientInfoModel as its DoctorModel interface by returning the same reference.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.DicHospitalView;
import com.dortano.yn.contract.DoctorModel;
import com.dortano.yn.mvp.model.CompleteBasePatientInfoModel;

public class CompleteBasePatientInfoModule {
  private DicHospitalView contract;
  
  public CompleteBasePatientInfoModule(DicHospitalView contract) {
    this.contract = contract;
  }
  
  DicHospitalView provideContract() {
    return this.contract;
  }
  
  DoctorModel bindModel(CompleteBasePatientInfoModel model) {
    return model;
  }
}
