/*
 * Network access for the learning center: article lists by type, paged article queries by category
 * or by tag, and banners. Each method gets the LearnService Retrofit proxy from the repository
 * manager and returns its Observable as is. Subscription, threading and error handling are left to
 * the caller.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.model.LearnApi;
import com.dortano.yn.mvp.model.api.service.LearnService;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.LearnArticlesPageResponse;
import com.dortano.yn.mvp.model.entity.LearnBanner;
import com.dortano.yn.mvp.model.entity.PubLearnCenterArticleResp;

import io.reactivex.Observable;

import java.util.List;

public class LearnModel extends BaseModel implements LearnApi {

    Gson gson;
    Application application;

    public LearnModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse<List<PubLearnCenterArticleResp>>> getLearnArticlesByType(String type) {
        // type is passed as a string without checks, so a null or empty value reaches the service
        // unchanged.
        return mRepositoryManager.obtainRetrofitService(LearnService.class).getArticlesByType(type);
    }

    @Override
    public Observable<LearnArticlesPageResponse> queryArticlePage(String current, String keyword, String categoryId) {
        // The arguments go through in the order current, keyword, categoryId. All three stay
        // strings and are not validated or converted, so empty values reach the service as given.
        return mRepositoryManager.obtainRetrofitService(LearnService.class).getArticlePage(current, keyword, categoryId);
    }

    @Override
    public Observable<LearnArticlesPageResponse> queryArticlePageByTag(String current, String keyword, String categoryId) {
        // Takes the same three arguments in the same order as queryArticlePage but calls the
        // tag-based service method. The third argument keeps the name categoryId.
        return mRepositoryManager.obtainRetrofitService(LearnService.class).getArticlePageByTag(current, keyword, categoryId);
    }

    @Override
    public Observable<BaseResponse<List<LearnBanner>>> getLearnBanners() {
        return mRepositoryManager.obtainRetrofitService(LearnService.class).getBanners();
    }

    @Override
    public void onDestroy() {
        // Drops the two held references after the base class cleanup.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }


}
