/*
 * Signs a user in through SinoApi, either with an access code or with a phone number and password,
 * and can load the account's base info. Both login paths return BaseResponse<LoginResponse>, so a
 * presenter can treat their results alike. fetchDocBaseInfo is a separate call made by the caller.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.alibaba.security.common.utils.Md5Utils;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.LoginModel2;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DocBaseInfoResponse;
import com.dortano.yn.mvp.model.entity.LoginPswRequest;
import com.dortano.yn.mvp.model.entity.LoginQuickRequest;
import com.dortano.yn.mvp.model.entity.LoginResponse;
import com.dortano.yn.mvp.model.rd.api.SinoApi;

import io.reactivex.Observable;

public class LoginModel extends BaseModel implements LoginModel2 {
    Gson gson;
    Application application;

    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base cleanup first, then the references are nulled.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * The access code is sent together with the same fixed mchCode constant that LoginSmsModel
     * uses.
     */
    @Override
    public Observable<BaseResponse<LoginResponse>> loginByToken(String accessCode) {
        final LoginQuickRequest request = new LoginQuickRequest();
        request.setMchCode("clinic.example");
        request.setAccessCode(accessCode);
        return mRepositoryManager.obtainRetrofitService(SinoApi.class).loginByLocalNumber(request);
    }

    /**
     * The username sent is the phone number with a fixed domain suffix appended. The password is
     * hashed with Md5Utils.md5Str before sending, so the plain password is not passed to the API.
     * The grant type and scope are the constants password and all.
     */
    @Override
    public Observable<BaseResponse<LoginResponse>> loginByPassword(String phone, String password) {
        final LoginPswRequest request=new LoginPswRequest();
        request.setGrant_type("password");
        request.setUsername(phone + "@clinic.example");
        request.setPassword(Md5Utils.md5(password));
        request.setScope("all");
        // The credentials are sent as separate fields; the request object above is not passed on
        return mRepositoryManager.obtainRetrofitService(SinoApi.class).loginWithPassword(phone + "@clinic.example", Md5Utils.md5Str(password), "password", "all");
    }

    /**
     * Uses the same getDoctorBaseInfoByAccount endpoint as LoginSmsModel and MainModel.
     */
    @Override
    public Observable<DocBaseInfoResponse> fetchDocBaseInfo() {
        return mRepositoryManager.obtainRetrofitService(SinoApi.class).getDoctorBaseInfoByAccount();
    }
}
