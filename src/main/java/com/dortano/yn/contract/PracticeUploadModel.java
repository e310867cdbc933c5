/*
 * Model contract for a practice submission: a file goes up as a multipart part and returns an
 * UploadResponse, and a PracticeRequest is submitted separately for an untyped Object result.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.PracticeRequest;
import com.dortano.yn.mvp.model.entity.UploadResponse;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Part;

public interface PracticeUploadModel extends IModel {


    Observable<BaseResponse<UploadResponse>> uploadFile(@Part MultipartBody.Part file);
    Observable<BaseResponse<Object>> submitPractice(@Body PracticeRequest practiceRequest);
}
