/*
 * Model for a follow-up form: it loads dictionary options, uploads files as multipart parts, and
 * submits the follow-up record, choosing between create and update by whether the record already
 * has an id.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.FollowUpUploadApi;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DicRequest;
import com.dortano.yn.mvp.model.entity.DicResponse;
import com.dortano.yn.mvp.model.entity.PatientFollowUpDetail;
import com.dortano.yn.mvp.model.entity.UploadResponse;
import com.dortano.yn.mvp.model.rd.api.DoctorService;
import com.dortano.yn.mvp.model.rd.api.SinoApi;
import com.dortano.yn.mvp.model.rd.api.SystemApi;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

public class AddPatientFollowUpModel extends BaseModel implements FollowUpUploadApi {
    com.google.gson.Gson gson;
    Application application;

    public AddPatientFollowUpModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<DicResponse> getDicData(DicRequest request) {
        return mRepositoryManager.obtainRetrofitService(SystemApi.class).getDictList(request);
    }

    @Override
    public Observable<BaseResponse<UploadResponse>> uploadFile(MultipartBody.Part file) {
        // Sends the caller-built multipart part as is; the server's UploadResponse comes back
        // inside BaseResponse.
        return mRepositoryManager.obtainRetrofitService(SinoApi.class).uploadFile(file);
    }

    @Override
    public Observable<BaseResponse<Object>> submitFollowUp(PatientFollowUpDetail request) {
        // A null or empty id means a new record, so it is saved; otherwise the existing record is
        // updated. For example, an id of null or "" goes to saveFollowUpRecord, and an id of "42"
        // goes to updateFollowUpContent. A null request itself throws NullPointerException here.
        if(TextUtils.isEmpty(request.getId())){
            return mRepositoryManager.obtainRetrofitService(DoctorService.class).saveFollowUpRecord(request);
        }else {
            return mRepositoryManager.obtainRetrofitService(DoctorService.class).updateFollowUpContent(request);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
