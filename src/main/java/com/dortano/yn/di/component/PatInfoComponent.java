/*
 * Declares injection into PatInfoActivity and a builder contract that takes a PatientInfoView and
 * an app component before build.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.PatientInfoView;
import com.dortano.yn.mvp.ui.activity.PatInfoActivity;

public interface PatInfoComponent {
  void inject(PatInfoActivity activity);
  
  interface PatInfoComponentBuilder {
    PatInfoComponent build();
    
    PatInfoComponentBuilder module(PatientInfoView module);
    
    PatInfoComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent);
  }
}
