package com.dortano.yn.mvp.model.entity;

/**
 * A news article asked for by id.
 */
public class NewsRequest extends BaseRequest {
    /**
     * newsId is the only field added here. Everything else comes from BaseRequest.
     */
    private String newsId;

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }
}
