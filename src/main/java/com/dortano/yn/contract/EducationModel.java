/*
 * Model contract that fetches education news for an EduRequest, returning HomeNewsResponse
 * directly rather than inside BaseResponse.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.EduRequest;
import com.dortano.yn.mvp.model.entity.HomeNewsResponse;

import io.reactivex.Observable;

/**
 * <数据模型接口>
 */
public interface EducationModel extends IModel {

    Observable<HomeNewsResponse> fetchEducationNews(EduRequest requestInfo);
}
