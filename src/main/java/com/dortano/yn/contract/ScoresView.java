/*
 * View contract with one callback that receives a whole ScoresResponse.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.ScoresResponse;

public interface ScoresView extends IView{
    void showScores(ScoresResponse scoresResponse);
}
