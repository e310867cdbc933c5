/*
 * Declares the single injection entry point for a ScoreDetailActivity.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.activity.ScoreDetailActivity;

public interface ScoreDetailComponent {

    void inject(ScoreDetailActivity scoreDetailActivity);
}
