/*
 * Declares injection into PatientOtherRecordActivity and a chained builder contract that needs an
 * OtherRecordsView and an app component before build can produce the component.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.OtherRecordsView;
import com.dortano.yn.mvp.ui.activity.PatientOtherRecordActivity;

public interface PatientOtherRecordComponent {
  void inject(PatientOtherRecordActivity activity);
  
  interface PatientOtherRecordComponentBuilder {
    PatientOtherRecordComponent build();
    
    PatientOtherRecordComponentBuilder module(OtherRecordsView module);
    
    PatientOtherRecordComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent);
  }
}
