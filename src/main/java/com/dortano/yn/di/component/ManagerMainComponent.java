/*
 * Declares one injection method for ManagerMainActivity and no Builder.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.activity.ManagerMainActivity;

public interface ManagerMainComponent {
    void inject(ManagerMainActivity activity);
}
