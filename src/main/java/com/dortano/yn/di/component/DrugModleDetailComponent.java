/*
 * Declares one entry point that fills the injected members of a DrugModleDetailActivity.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.activity.DrugModleDetailActivity;

public interface DrugModleDetailComponent {

    void inject(DrugModleDetailActivity activity);
}
