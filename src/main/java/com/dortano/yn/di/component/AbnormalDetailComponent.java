/*
 * Declares how an AbnormalDetailActivity is injected, and a Builder that must receive an
 * AppComponent and a PatientAbnormalMsgView before build() yields the component.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.PatientAbnormalMsgView;
import com.dortano.yn.mvp.ui.activity.AbnormalDetailActivity;

public interface AbnormalDetailComponent {
  void inject(AbnormalDetailActivity activity);

  interface Builder {
    Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

    Builder module(PatientAbnormalMsgView module);

    AbnormalDetailComponent build();
  }
}
