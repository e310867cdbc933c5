/*
 * Routes account and system requests through Retrofit services obtained from the repository
 * manager, returning each service's Observable unchanged for logout, reading or updating the
 * not-disturb switch, and fetching the latest app version.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.alibaba.security.common.utils.PackageUtils;
import com.google.gson.Gson;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.VersionApi;
import com.dortano.yn.mvp.model.api.service.AccountApi;
import com.dortano.yn.mvp.model.rd.api.SystemApi;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.CommonRequest;
import com.dortano.yn.mvp.model.entity.CommonResponse;
import com.dortano.yn.mvp.model.entity.VersionResponse;

import io.reactivex.Observable;

public class settingModel extends BaseModel implements VersionApi{
    /**
     * Package-visible so they can be assigned from outside; within this class only onDestroy
     * touches them, clearing both.
     */
    Gson gson;
    Application application;
    public settingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> logout() {
        AccountApi accountApi = mRepositoryManager.obtainRetrofitService(AccountApi.class);
        return accountApi.logout();
    }

    @Override
    public Observable<BaseResponse> submitCommon(CommonRequest commonRequest) {
        SystemApi api = mRepositoryManager.obtainRetrofitService(SystemApi.class);
        return api.updateNotDisturbSwitch(commonRequest);
    }

    /**
     * Overwrites the caller's version field before sending, so any value already set on the
     * request is lost.
     */
    @Override
    public Observable<VersionResponse> getVersion(CommonRequest commonRequest) {
        // For example, an app version of 2.3.1 becomes V2.3.1; a null commonRequest throws
        // NullPointerException before any service is fetched.
        commonRequest.setVersion("V" +  PackageUtils.getAppVersion(BaseApplication.a()));
        SystemApi systemApi = mRepositoryManager.obtainRetrofitService(SystemApi.class);
        return systemApi.getAppLastVersion(commonRequest);
    }

    @Override
    public Observable<CommonResponse> getCommonInfo() {
        SystemApi systemApi = mRepositoryManager.obtainRetrofitService(SystemApi.class);
        return systemApi.getNotDisturbSwitch();
    }

    /**
     * Superclass cleanup runs first, then both references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
