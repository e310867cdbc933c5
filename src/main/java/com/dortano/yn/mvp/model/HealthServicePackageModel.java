/*
 * Pages through health packages and sends package registrations, both through SystemApi. The
 * paging values and the mchName filter go straight to getHealthPackageList, so the caller keeps
 * track of which page to ask for next.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.HealthPackageModel2;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.HealthPackageResponse;
import com.dortano.yn.mvp.model.entity.SendHealthPackageReg;
import com.dortano.yn.mvp.model.rd.api.SystemApi;

import io.reactivex.Observable;

public class HealthServicePackageModel extends BaseModel implements HealthPackageModel2 {
    Gson gson;
    Application application;

    public HealthServicePackageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base cleanup, then the two references are released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }


    /**
     * pageNum, pageSize and mchName are forwarded without checks; whether the first page is 0 or 1
     * is up to the caller.
     */
    @Override
    public Observable<HealthPackageResponse> loadHealthPackages(int pageNum,int pageSize, String mchName) {
        return this.mRepositoryManager.obtainRetrofitService(SystemApi.class).getHealthPackageList(pageNum,pageSize,mchName);
    }

    /**
     * Sends the SendHealthPackageReg body unchanged and returns the plain BaseResponse.
     */
    @Override
    public Observable<BaseResponse> sendHealthPackageRegistration(SendHealthPackageReg request) {
        return this.mRepositoryManager.obtainRetrofitService(SystemApi.class).sendHealthPackage(request);
    }
}
