/*
 * View contract that receives the ScoresResponse which ScoreApi and ScoreQueryApi emit.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.ScoresResponse;

public interface ScoreView extends IView {
    void showScores(ScoresResponse data);
}
