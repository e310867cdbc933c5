/*
 * Model contract for collecting news items by id; collect, cancel and check each answer with a
 * Boolean inside BaseResponse.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.HomeNewsResponse;

import io.reactivex.Observable;

/**
 * <数据模型接口>
 */
public interface NewsCollectModel extends IModel {

    /**
     * 收藏新闻
     */
    Observable<BaseResponse<Boolean>> collectNews(String newsId);

    /**
     * 取消收藏新闻
     */
    Observable<BaseResponse<Boolean>> cancelCollectNews(String newsId);

    /**
     * Asks whether the news item with this id is already collected.
     */
    Observable<BaseResponse<Boolean>> checkNewsCollected(String newsId);

    /**
     * 获取新闻记录
     */
    Observable<BaseResponse<HomeNewsResponse.Record>> fetchNewsRecord(String newsId);
}
