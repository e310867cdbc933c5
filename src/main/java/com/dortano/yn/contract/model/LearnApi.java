package com.dortano.yn.contract.model;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.LearnArticlesPageResponse;
import com.dortano.yn.mvp.model.entity.LearnBanner;
import com.dortano.yn.mvp.model.entity.PubLearnCenterArticleResp;

import io.reactivex.Observable;

import java.util.List;

/**
 * Model contract of the learning centre: articles by type, article pages (by category or by tag), banners.
 */
public interface LearnApi extends IModel {
    Observable<BaseResponse<List<PubLearnCenterArticleResp>>> getLearnArticlesByType(String type);

    /**
     * current, keyword and categoryId are all strings, so the page number is passed as text.
     */
    Observable<LearnArticlesPageResponse> queryArticlePage(String current, String keyword, String categoryId);

    /**
     * Same parameters and response as queryArticlePage; only the selection by tag differs.
     */
    Observable<LearnArticlesPageResponse> queryArticlePageByTag(String current, String keyword, String categoryId);

    Observable<BaseResponse<List<LearnBanner>>> getLearnBanners();
}
