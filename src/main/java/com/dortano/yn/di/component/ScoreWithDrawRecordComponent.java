/*
 * Declares only an inject method for ScoreWithDrawRecordFragment, without any builder.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.fragment.ScoreWithDrawRecordFragment;

public interface ScoreWithDrawRecordComponent {
    void inject(ScoreWithDrawRecordFragment fragment);

}
