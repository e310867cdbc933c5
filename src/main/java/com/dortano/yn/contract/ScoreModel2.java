/*
 * Model contract with one call: a score request goes in, and an Observable of the scores response
 * comes out.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.ScoreRequest;
import com.dortano.yn.mvp.model.entity.ScoresResponse;

import io.reactivex.Observable;

public interface ScoreModel2 extends IModel {
    Observable<ScoresResponse> requestScores(ScoreRequest scoreRequest);
}
