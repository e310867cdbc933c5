/*
 * Loads withdrawal records with the same getScores call on ScoreService that ScoreToRecordModel
 * and ScoreTypeModel use, passing the ScoreRequest through untouched; only the interface method
 * name, loadScores, differs.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.ScoreModel;
import com.dortano.yn.mvp.model.entity.ScoreRequest;
import com.dortano.yn.mvp.model.entity.ScoresResponse;
import com.dortano.yn.mvp.model.rd.api.ScoreService;

import io.reactivex.Observable;

/**
 * Model of the withdrawal records: the request goes to the server unchanged.
 */
public class ScoreWithDrawRecordModel extends BaseModel implements ScoreModel {
    /**
     * Set directly by a same-package factory after construction, not through the constructor, and
     * nulled in onDestroy.
     */
    Gson gson;
    Application application;

    public ScoreWithDrawRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<ScoresResponse> loadScores(ScoreRequest scoreRequest) {
        return mRepositoryManager.obtainRetrofitService(ScoreService.class).getScores(scoreRequest);
    }
}
