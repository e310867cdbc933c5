/*
 * Declares the injection entry point for a SelectDeptActivity's dependencies.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.activity.SelectDeptActivity;

public interface SelectDeptComponent {
    void inject(SelectDeptActivity activity);
}
