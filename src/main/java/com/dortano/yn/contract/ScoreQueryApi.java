/*
 * Has the same request and response types as ScoreApi, under the method name queryScores instead
 * of getScores.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.ScoreRequest;
import com.dortano.yn.mvp.model.entity.ScoresResponse;

import io.reactivex.Observable;

public interface ScoreQueryApi extends IModel {
    Observable<ScoresResponse> queryScores(ScoreRequest req);
}
