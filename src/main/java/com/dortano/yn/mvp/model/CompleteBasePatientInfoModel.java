/*
 * Loads and saves the data behind the base-info form, using two Retrofit services from the
 * repository manager. SinoApi handles saving and loading the doctor's base info. SystemApi
 * supplies the picker data: dictionary entries, title lists and department or hospital lists. Each
 * method returns the call's Observable unchanged, and onDestroy clears the Gson and Application
 * references after the base teardown.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.DoctorModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.CityRequest;
import com.dortano.yn.mvp.model.entity.Dic;
import com.dortano.yn.mvp.model.entity.DicRequest;
import com.dortano.yn.mvp.model.entity.DicResponse;
import com.dortano.yn.mvp.model.entity.DocBaseInfoResponse;
import com.dortano.yn.mvp.model.entity.DocInfo;
import com.dortano.yn.mvp.model.entity.HospitalEntity;
import com.dortano.yn.mvp.model.rd.api.SinoApi;
import com.dortano.yn.mvp.model.rd.api.SystemApi;

import io.reactivex.Observable;

import java.util.List;

/**
 * 完善患者基本信息
 */
public class CompleteBasePatientInfoModel extends BaseModel implements DoctorModel {
    Gson gson;
    Application application;

    public CompleteBasePatientInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Saves the DocInfo through SinoApi.saveDoctorBaseInfo. The saved record comes back inside
     * BaseResponse.
     */
    @Override
    public Observable<BaseResponse<DocInfo>> updateDocInfo(DocInfo docInfo) {
        return mRepositoryManager.obtainRetrofitService(SinoApi.class).saveDoctorBaseInfo(docInfo);
    }

    /**
     * Forwards the dictionary request to SystemApi.getDictList. Despite its name, the parameter is
     * a DicRequest, not a city request.
     */
    @Override
    public Observable<DicResponse> getDicResponse(DicRequest cityRequest) {
        return mRepositoryManager.obtainRetrofitService(SystemApi.class).getDictList(cityRequest);
    }

    /**
     * Passes the type string to getDoctorTitleList and returns its Dic entries wrapped in
     * BaseResponse.
     */
    @Override
    public Observable<BaseResponse<List<Dic>>> getDicList(String type) {
        return mRepositoryManager.obtainRetrofitService(SystemApi.class).getDoctorTitleList(type);
    }

    /**
     * Sends no arguments. getDoctorBaseInfoByAccount decides whose info to return without any
     * input from this method.
     */
    @Override
    public Observable<DocBaseInfoResponse> getDocBaseInfo() {
        return mRepositoryManager.obtainRetrofitService(SinoApi.class).getDoctorBaseInfoByAccount();
    }

    /**
     * Forwards the CityRequest to SystemApi.getDeptList. The returned list holds HospitalEntity
     * items.
     */
    @Override
    public Observable<BaseResponse<List<HospitalEntity>>> getHospitalList(CityRequest commonRequest) {
        return mRepositoryManager.obtainRetrofitService(SystemApi.class).getDeptList(commonRequest);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
