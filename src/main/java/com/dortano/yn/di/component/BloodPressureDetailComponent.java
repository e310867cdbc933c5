/*
 * Declares the single injection entry point for a BloodPressureDetialActivity.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.activity.BloodPressureDetialActivity;

public interface BloodPressureDetailComponent {

    void inject(BloodPressureDetialActivity bloodPressureDetialActivity);


}
