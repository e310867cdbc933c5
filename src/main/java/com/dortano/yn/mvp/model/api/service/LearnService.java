/*
 * Declares the Retrofit GET calls for the public learning-centre paths. Each argument goes into
 * the URL as a query parameter, and Retrofit drops any parameter whose value is null. Two calls
 * return a list wrapped in BaseResponse, and two return their own page type.
 */
package com.dortano.yn.mvp.model.api.service;

import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.LearnArticlesPageResponse;
import com.dortano.yn.mvp.model.entity.LearnBanner;
import com.dortano.yn.mvp.model.entity.PubLearnCenterArticleResp;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Learning centre: articles by type, paged articles by category or tag, banners; every method
 * returns a cold Observable.
 */
public interface LearnService {

    @GET("/sino-public/learn-center/get-articles-by-type")
    Observable<BaseResponse<List<PubLearnCenterArticleResp>>> getArticlesByType(@Query("type") String type);

    /**
     * current is the page number as a String. The reply is read as LearnArticlesPageResponse, not
     * as a BaseResponse of a list.
     */
    @GET("/sino-public/learn-center/get-article-page")
    Observable<LearnArticlesPageResponse> getArticlePage(@Query("current") String current, @Query("keyword") String keyword, @Query("categoryId") String categoryId);

    /**
     * Takes the same three query parameters as getArticlePage, categoryId included; only the path
     * it calls is different.
     */
    @GET("/sino-public/learn-center/get-article-page-by-tag")
    Observable<LearnArticlesPageResponse> getArticlePageByTag(@Query("current") String current, @Query("keyword") String keyword, @Query("categoryId") String categoryId);

    @GET("/sino-public/learn-center/get-banners")
    Observable<BaseResponse<List<LearnBanner>>> getBanners();
}
