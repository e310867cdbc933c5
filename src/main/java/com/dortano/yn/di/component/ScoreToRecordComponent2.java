/*
 * Declares injection of a ScoreToRecordFragment and a chainable builder that takes the
 * AppComponent and a ScoresView2 before build().
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.ScoresView2;
import com.dortano.yn.mvp.ui.fragment.ScoreToRecordFragment;

public interface ScoreToRecordComponent2 {
    public abstract void inject(ScoreToRecordFragment fragment);

    interface ScoreToRecordBuilder {
        ScoreToRecordBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        ScoreToRecordBuilder scoreToRecordModule(ScoresView2 scoreToRecordModule);

        ScoreToRecordComponent2 build();
    }
}
