/*
 * Holds the PatientCasesPageViewAlt passed in and returns it from provideContract. bindModel
 * exposes a PatientCaseRecordsModel as PatientCasesPageModelAlt by returning the same reference.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.PatientCasesPageModelAlt;
import com.dortano.yn.contract.PatientCasesPageViewAlt;
import com.dortano.yn.mvp.model.PatientCaseRecordsModel;

public class PatientCaseRecordsModule {
  private PatientCasesPageViewAlt contract;
  
  public PatientCaseRecordsModule(PatientCasesPageViewAlt contract) {
    this.contract = contract;
  }
  
  PatientCasesPageViewAlt provideContract() {
    return this.contract;
  }
  
  PatientCasesPageModelAlt bindModel(PatientCaseRecordsModel model) {
    return model;
  }
}
