/*
 * Loads a list of education news from the blood service, shaped by whatever fields the caller sets
 * in EduRequest.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.EducationModel;
import com.dortano.yn.mvp.model.entity.EduRequest;
import com.dortano.yn.mvp.model.entity.HomeNewsResponse;
import com.dortano.yn.mvp.model.rd.api.BloodApi;

import io.reactivex.Observable;

public class NewsModel extends BaseModel implements EducationModel {
    Gson gson;
    Application application;

    public NewsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Returns a HomeNewsResponse, the type whose Record entries NewsDetailModel loads one at a
     * time by id.
     */
    @Override
    public Observable<HomeNewsResponse> fetchEducationNews(EduRequest eduRequest) {
        return mRepositoryManager.obtainRetrofitService(BloodApi.class).getEduNewsList(eduRequest);
    }
}
