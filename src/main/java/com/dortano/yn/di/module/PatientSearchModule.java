/*
 * Stores the PatientGroupView from the constructor and hands it back from provideContract.
 * bindModel returns a PatientSearchModel typed as PatientGroupModel2, with the same object.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.PatientGroupModel2;
import com.dortano.yn.contract.PatientGroupView;
import com.dortano.yn.mvp.model.PatientSearchModel;

public class PatientSearchModule {
  private PatientGroupView contract;
  
  public PatientSearchModule(PatientGroupView contract) {
    this.contract = contract;
  }
  
  PatientGroupView provideContract() {
    return this.contract;
  }
  
  PatientGroupModel2 bindModel(PatientSearchModel model) {
    return model;
  }
}
