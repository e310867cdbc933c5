package com.dortano.yn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.dortano.yn.contract.CgmRecordsView;
import com.dortano.yn.mvp.ui.fragment.CGMRecordFragment;

/**
 * Declares injection for CGMRecordFragment; its builder takes a CgmRecordsView and the app
 * component.
 */
public interface CGMRecordComponent {
  /**
   * inject takes only CGMRecordFragment; the builder must get both the view and the app component.
   */
  void inject(CGMRecordFragment fragment);

  interface Builder {

    Builder view(CgmRecordsView view);

    Builder appComponent(AppComponent appComponent);

    CGMRecordComponent build();
  }
}
