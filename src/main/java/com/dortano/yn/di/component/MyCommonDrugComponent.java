/*
 * Declares a single inject method for MyCommomDrugFragment, with no builder.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.fragment.MyCommomDrugFragment;

public interface MyCommonDrugComponent {
    void inject(MyCommomDrugFragment fragment);
}
