/*
 * Declares the injection contract for ChangePhoneActivity. Its builder takes an SmsView3 and the
 * AppComponent, and build() yields the component that injects the activity.
 */
package com.dortano.yn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.dortano.yn.contract.SmsView3;
import com.dortano.yn.mvp.ui.activity.ChangePhoneActivity;

public interface ChangePhoneComponent {
  void inject(ChangePhoneActivity activity);

  interface ChangePhoneComponentBuilder {

    ChangePhoneComponentBuilder module(SmsView3 module);

    ChangePhoneComponentBuilder appComponent(AppComponent appComponent);
    
    ChangePhoneComponent build();
  }
}
