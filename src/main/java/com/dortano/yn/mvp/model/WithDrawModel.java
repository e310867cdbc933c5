/*
 * Wraps three DoctorService calls around UserTokenInfo. saveUserToken posts to bindWechatAccount,
 * fetchUserToken reads from getWechatAccountInfo, and clearUserToken posts to transferWithdraw.
 * Each returns the Retrofit Observable without changes.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.UserTokenModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.UserTokenInfo;
import com.dortano.yn.mvp.model.rd.api.DoctorService;

import io.reactivex.Observable;

public class WithDrawModel extends BaseModel implements UserTokenModel {

    Gson gson;
    Application application;

    public WithDrawModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<Object>> saveUserToken(UserTokenInfo userToken) {
        return mRepositoryManager.obtainRetrofitService(DoctorService.class).bindWechatAccount(userToken);
    }

    @Override
    public Observable<BaseResponse<UserTokenInfo>> fetchUserToken() {
        return mRepositoryManager.obtainRetrofitService(DoctorService.class).getWechatAccountInfo();
    }

    @Override
    public Observable<BaseResponse<Object>> clearUserToken(UserTokenInfo userToken) {
        // The same UserTokenInfo type goes out here as in saveUserToken, but to the
        // transferWithdraw endpoint. The payload is typed Object, so nothing typed comes back.
        return mRepositoryManager.obtainRetrofitService(DoctorService.class).transferWithdraw(userToken);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
