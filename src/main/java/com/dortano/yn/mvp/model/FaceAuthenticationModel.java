/*
 * Real-name and face verification model in which each of the four methods passes the same DocInfo
 * object to a different SinoApi call. The method names here differ from the service calls they
 * reach. Each caller must match a method to the endpoint it actually hits, not to its own name.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.DocInfoModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DocInfo;
import com.dortano.yn.mvp.model.rd.api.SinoApi;

import io.reactivex.Observable;

public class FaceAuthenticationModel extends BaseModel implements DocInfoModel {
    Gson gson;
    Application application;

    public FaceAuthenticationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<String>> saveDocInfo(DocInfo docInfo) {
        // Although named save, this method calls getDoctorRealNameToken and yields a String
        // payload.
        return mRepositoryManager.obtainRetrofitService(SinoApi.class).getDoctorRealNameToken(docInfo);
    }

    @Override
    public Observable<BaseResponse<Boolean>> updateDocInfo(DocInfo docInfo) {
        // Although named update, this method calls saveDoctorFaceInfo and yields a Boolean
        // payload.
        return mRepositoryManager.obtainRetrofitService(SinoApi.class).saveDoctorFaceInfo(docInfo);
    }

    @Override
    public Observable<BaseResponse<String>> fetchDocInfoId(DocInfo docInfo) {
        // Although named fetch, this method calls getWithdrawRealNameToken and yields a String
        // payload.
        return mRepositoryManager.obtainRetrofitService(SinoApi.class).getWithdrawRealNameToken(docInfo);
    }

    @Override
    public Observable<BaseResponse<Boolean>> checkDocInfo(DocInfo docInfo) {
        // Although named check, this method calls updateRealNameAuth and yields a Boolean payload.
        return mRepositoryManager.obtainRetrofitService(SinoApi.class).updateRealNameAuth(docInfo);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
