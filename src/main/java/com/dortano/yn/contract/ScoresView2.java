/*
 * View contract that receives one scores response to display.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.ScoresResponse;

public interface ScoresView2 extends IView {

    void showScores(ScoresResponse scoresResponse);

}
