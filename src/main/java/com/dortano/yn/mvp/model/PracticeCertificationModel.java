/*
 * Handles the practice certificate submission through one SinoApi service. uploadFile sends one
 * multipart file part to the upload endpoint and returns an UploadResponse, and submitPractice
 * saves the doctor's attachment info from a PracticeRequest. The class does not chain the two, so
 * a caller that needs uploaded file data in the request must finish the upload and fill the
 * request before submitting.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.PracticeUploadModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.PracticeRequest;
import com.dortano.yn.mvp.model.entity.UploadResponse;
import com.dortano.yn.mvp.model.rd.api.SinoApi;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

/**
 * 执业证书申请完善
 */
public class PracticeCertificationModel extends BaseModel implements PracticeUploadModel {
    Gson gson;
    Application application;

    public PracticeCertificationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /***
     * 释放资源
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<Object>> submitPractice(PracticeRequest practiceRequest) {
        return mRepositoryManager.obtainRetrofitService(SinoApi.class).saveDoctorAttachInfo(practiceRequest);
    }


    @Override
    public Observable<BaseResponse<UploadResponse>> uploadFile(MultipartBody.Part file) {
        return mRepositoryManager.obtainRetrofitService(SinoApi.class).uploadFile(file);
    }
}
