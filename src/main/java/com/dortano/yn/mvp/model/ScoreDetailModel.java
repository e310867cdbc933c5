/*
 * Fetches a month's score details by passing a ScoreRequest to ScoreService.getMonthScores through
 * the repository manager and returning the ScoresResponse Observable. Its gson and application
 * fields are package-private for injection, and onDestroy nulls them after the base class's own
 * cleanup.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.ScoreApi;
import com.dortano.yn.mvp.model.entity.ScoreRequest;
import com.dortano.yn.mvp.model.entity.ScoresResponse;
import com.dortano.yn.mvp.model.rd.api.ScoreService;

import io.reactivex.Observable;

/**
 * Model of a month's score details: the request goes to the server unchanged.
 */
public class ScoreDetailModel extends BaseModel implements ScoreApi {
    Gson gson;
    Application application;

    public ScoreDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<ScoresResponse> getScores(ScoreRequest scoreRequest) {
        return mRepositoryManager.obtainRetrofitService(ScoreService.class).getMonthScores(scoreRequest);
    }
}
