/*
 * Model contract with three calls, each returned as an Observable: it uploads a multipart file
 * part, submits a PatientFollowUpDetail, and fetches DicResponse data from a DicRequest.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DicRequest;
import com.dortano.yn.mvp.model.entity.DicResponse;
import com.dortano.yn.mvp.model.entity.PatientFollowUpDetail;
import com.dortano.yn.mvp.model.entity.UploadResponse;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Part;

public interface FollowUpUploadApi extends IModel {
    Observable<BaseResponse<UploadResponse>> uploadFile(@Part MultipartBody.Part file);

    /**
     * Sends the same PatientFollowUpDetail type that FollowUpApi.getFollowUpDetail returns; the
     * response payload is an untyped Object.
     */
    Observable<BaseResponse<Object>> submitFollowUp(@Body PatientFollowUpDetail req);

    Observable<DicResponse> getDicData(DicRequest req);
}
