/*
 * Feeds a main screen: parameter keys and base info from SinoApi, patient apply counts from
 * PatientApi, and the latest app version from SystemApi. Each method returns an Observable without
 * subscribing, so the presenter chooses the order and the threading. loadParamKeys, loadVersion
 * and loadDocBaseInfo call the same endpoints as getParamKeys, getVersion and getDocBaseInfo in
 * LoginSmsModel.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.alibaba.security.common.utils.PackageUtils;
import com.google.gson.Gson;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.HomeModel3;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.CommonRequest;
import com.dortano.yn.mvp.model.entity.DocBaseInfoResponse;
import com.dortano.yn.mvp.model.entity.HomeResponse;
import com.dortano.yn.mvp.model.entity.KeyReq;
import com.dortano.yn.mvp.model.entity.ParamKeyResponse;
import com.dortano.yn.mvp.model.entity.VersionResponse;
import com.dortano.yn.mvp.model.rd.api.PatientApi;
import com.dortano.yn.mvp.model.rd.api.SinoApi;
import com.dortano.yn.mvp.model.rd.api.SystemApi;

import io.reactivex.Observable;

import java.util.List;

public class MainModel extends BaseModel implements HomeModel3 {
    Gson gson;
    Application application;

    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base cleanup, then the two references are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * keyReq is passed unchanged; the caller chooses which keys are requested.
     */
    @Override
    public Observable<BaseResponse<List<ParamKeyResponse>>> loadParamKeys(KeyReq keyReq) {
        return this.mRepositoryManager.obtainRetrofitService(SinoApi.class).getParamKeyValues(keyReq);
    }

    /**
     * Counts come from getPatientApplyNum. ManagerMainModel.loadHome uses another endpoint but
     * returns the same HomeResponse type.
     */
    @Override
    public Observable<HomeResponse> loadHome() {
        return this.mRepositoryManager.obtainRetrofitService(PatientApi.class).getPatientApplyNum();
    }

    /**
     * Overwrites the version field on the passed request with V followed by the app version, so
     * any version the caller set is replaced. For example, 1.0.4 becomes V1.0.4.
     */
    @Override
    public Observable<VersionResponse> loadVersion(CommonRequest request) {
        request.setVersion("V"+PackageUtils.getAppVersion(BaseApplication.a()));
        return this.mRepositoryManager.obtainRetrofitService(SystemApi.class).getAppLastVersion(request);
    }

    /**
     * Reads base info by account, the same call LoginSmsModel.getDocBaseInfo makes.
     */
    @Override
    public Observable<DocBaseInfoResponse> loadDocBaseInfo() {
        return this.mRepositoryManager.obtainRetrofitService(SinoApi.class).getDoctorBaseInfoByAccount();
    }
}
