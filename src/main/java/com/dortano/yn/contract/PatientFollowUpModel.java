/*
 * Model contract that submits a PatientFollowUpDetail and returns BaseResponse<Object>; the
 * parameter carries Retrofit's @Body annotation.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.PatientFollowUpDetail;

import io.reactivex.Observable;

import retrofit2.http.Body;

public interface PatientFollowUpModel extends IModel {


    Observable<BaseResponse<Object>> submitFollowUpDetail(@Body PatientFollowUpDetail request);
}
