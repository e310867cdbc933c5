/*
 * Model contract that maps a ScoreRequest to an Observable of ScoresResponse; ScoreQueryApi
 * declares the identical shape.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.ScoreRequest;
import com.dortano.yn.mvp.model.entity.ScoresResponse;

import io.reactivex.Observable;

public interface ScoreApi extends IModel {
    Observable<ScoresResponse> getScores(ScoreRequest req);
}
