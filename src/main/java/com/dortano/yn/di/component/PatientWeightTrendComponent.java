package com.dortano.yn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.dortano.yn.contract.BloodPressureView;
import com.dortano.yn.mvp.ui.fragment.PatientWeightTrendFragment;

/**
 * Declares injection for PatientWeightTrendFragment; its builder takes a BloodPressureView and the
 * app component.
 */
public interface PatientWeightTrendComponent {
  /**
   * Fills the fragment's injected members from the builder's inputs.
   */
  void inject(PatientWeightTrendFragment fragment);

  interface Builder {

    /**
     * Takes the view as a BloodPressureView, even though the setter is named module.
     */
    Builder module(BloodPressureView module);

    Builder appComponent(AppComponent appComponent);

    PatientWeightTrendComponent build();
  }
}
