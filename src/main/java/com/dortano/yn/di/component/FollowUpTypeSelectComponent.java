/*
 * Declares injection into FollowUpTypeSelectActivity and a nested builder contract whose build
 * needs a FollowUpTypeSelectView and an app component, with each setter returning the builder for
 * chaining.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.FollowUpTypeSelectView;
import com.dortano.yn.mvp.ui.activity.FollowUpTypeSelectActivity;

public interface FollowUpTypeSelectComponent {
  void inject(FollowUpTypeSelectActivity activity);
  
  interface FollowUpTypeSelectComponentBuilder {
    FollowUpTypeSelectComponent build();
    
    FollowUpTypeSelectComponentBuilder module(FollowUpTypeSelectView module);
    
    FollowUpTypeSelectComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent);
  }
}
