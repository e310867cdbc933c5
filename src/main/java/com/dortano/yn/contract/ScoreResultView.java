/*
 * View contract that receives one scores response to show as a result.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.ScoresResponse;

public interface ScoreResultView extends IView {
    void showScoreResult(ScoresResponse scoresResponse);
}
