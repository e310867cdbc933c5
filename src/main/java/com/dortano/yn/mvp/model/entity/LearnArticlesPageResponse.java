package com.dortano.yn.mvp.model.entity;

/**
 * Paged articles of the learning centre.
 */
public class LearnArticlesPageResponse extends BaseResponse<Object> {
}
