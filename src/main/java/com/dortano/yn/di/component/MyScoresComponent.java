/*
 * Declares the injection entry point for a MyScoresActivity's dependencies.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.activity.MyScoresActivity;

public interface MyScoresComponent {
    void inject(MyScoresActivity activity);
}
