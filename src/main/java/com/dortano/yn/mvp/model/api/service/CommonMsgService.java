package com.dortano.yn.mvp.model.api.service;

import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.CommonMsg;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The doctor's common phrases: add, list, delete and update; every method returns a cold Observable.
 */
public interface CommonMsgService {

    /**
     * The whole phrase is sent as the JSON body. The reply is read as a raw BaseResponse, so data
     * has no declared type.
     */
    @POST("/sino-medical/common-msg/add-common-msg")
    Observable<BaseResponse> addCommonMsg(@Body CommonMsg commonMsg);

    /**
     * Returns every phrase in one reply; there are no paging parameters.
     */
    @GET("/sino-medical/common-msg/get-common-msgs")
    Observable<BaseResponse<List<CommonMsg>>> getCommonMsgs();

    /**
     * ids: the ids of the phrases to delete.
     */
    @POST("/sino-medical/common-msg/delete-common-msgs")
    Observable<BaseResponse> deleteCommonMsgs(@Query("ids") String ids);

    /**
     * The phrase is sent whole as the body, the same as for add.
     */
    @POST("/sino-medical/common-msg/update-common-msg")
    Observable<BaseResponse> updateCommonMsg(@Body CommonMsg commonMsg);
}
