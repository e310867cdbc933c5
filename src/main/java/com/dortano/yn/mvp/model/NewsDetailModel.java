/*
 * Supports a news detail view: it loads one news record by id, checks whether it is collected, and
 * adds it to or removes it from the collection. The three collection calls each wrap the id in a
 * new NewsRequest, while the detail call passes the id string directly. No collected flag is kept
 * here, so the state lives on the server and is read back through the check call.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.NewsCollectModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.HomeNewsResponse;
import com.dortano.yn.mvp.model.entity.NewsRequest;
import com.dortano.yn.mvp.model.rd.api.BloodApi;

import io.reactivex.Observable;

public class NewsDetailModel extends BaseModel implements NewsCollectModel {
    Gson gson;
    Application application;

    public NewsDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        gson = null;
        application = null;
    }

    /**
     * Unlike the three collection calls, this passes the id as a plain argument rather than inside
     * a NewsRequest.
     */
    @Override
    public Observable<BaseResponse<HomeNewsResponse.Record>> fetchNewsRecord(String newsId) {
        return mRepositoryManager.obtainRetrofitService(BloodApi.class).getNewsDetail(newsId);
    }

    /**
     * A fresh request object per call means two calls in flight never share a body.
     */
    @Override
    public Observable<BaseResponse<Boolean>> checkNewsCollected(String newsId) {
        NewsRequest createNewsRequest = new NewsRequest();
        createNewsRequest.setNewsId(newsId);
        return mRepositoryManager.obtainRetrofitService(BloodApi.class).isNewsCollected(createNewsRequest);
    }

    /**
     * Returns a Boolean body, as the check call does.
     */
    @Override
    public Observable<BaseResponse<Boolean>> collectNews(String newsId) {
        NewsRequest createNewsRequest = new NewsRequest();
        createNewsRequest.setNewsId(newsId);
        return mRepositoryManager.obtainRetrofitService(BloodApi.class).collectNews(createNewsRequest);
    }

    /**
     * Mirrors the add call: same request shape and Boolean body, but a different endpoint.
     */
    @Override
    public Observable<BaseResponse<Boolean>> cancelCollectNews(String newsId) {
        NewsRequest cancelCollectRequest = new NewsRequest();
        cancelCollectRequest.setNewsId(newsId);
        return mRepositoryManager.obtainRetrofitService(BloodApi.class).cancelNewsCollect(cancelCollectRequest);
    }
}
