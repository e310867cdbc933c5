/*
 * Answers the pending-score query by passing the ScoreRequest unchanged to the Retrofit
 * ScoreService obtained from the repository manager. The gson and application fields are written
 * from outside after construction and dropped again in onDestroy.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.ScoreQueryApi;
import com.dortano.yn.mvp.model.entity.ScoreRequest;
import com.dortano.yn.mvp.model.entity.ScoresResponse;
import com.dortano.yn.mvp.model.rd.api.ScoreService;

import io.reactivex.Observable;

/**
 * Model of the scores still to be credited: the request goes to the server unchanged.
 */
public class ScoreToRecordModel extends BaseModel implements ScoreQueryApi {
    /**
     * Left package-visible so a factory in this package can assign it once the constructor has
     * returned.
     */
    Gson gson;
    Application application;

    public ScoreToRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<ScoresResponse> queryScores(ScoreRequest scoreRequest) {
        return mRepositoryManager.obtainRetrofitService(ScoreService.class).getScores(scoreRequest);
    }
}
