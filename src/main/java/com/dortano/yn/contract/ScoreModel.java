/*
 * Model contract with one load: a ScoreRequest goes in, and one ScoresResponse comes out through
 * an Observable.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.ScoreRequest;
import com.dortano.yn.mvp.model.entity.ScoresResponse;

import io.reactivex.Observable;

public interface ScoreModel extends IModel{
    Observable<ScoresResponse> loadScores(ScoreRequest scoreRequest);
}
