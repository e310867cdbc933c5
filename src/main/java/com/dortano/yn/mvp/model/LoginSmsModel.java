/*
 * Drives SMS login through SinoApi: it reads parameter keys, requests a signed SMS code, and logs
 * in with the phone, the typed code and the id of the SmsCode returned earlier. It can also log in
 * by token and load base info. The version check is the only call that goes to SystemApi. Call
 * order matters: getLoginSms must succeed before login, because login reads the id from the
 * SmsCode that call produced.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.alibaba.security.common.utils.PackageUtils;
import com.google.gson.Gson;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.app.bean.SmsCode;
import com.dortano.yn.contract.LoginApi;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.CommonRequest;
import com.dortano.yn.mvp.model.entity.DocBaseInfoResponse;
import com.dortano.yn.mvp.model.entity.KeyReq;
import com.dortano.yn.mvp.model.entity.LoginQuickRequest;
import com.dortano.yn.mvp.model.entity.LoginResponse;
import com.dortano.yn.mvp.model.entity.LoginSmsRequest;
import com.dortano.yn.mvp.model.entity.ParamKeyResponse;
import com.dortano.yn.mvp.model.entity.SmsRequest;
import com.dortano.yn.mvp.model.entity.VersionResponse;
import com.dortano.yn.mvp.model.rd.api.SinoApi;
import com.dortano.yn.mvp.model.rd.api.SystemApi;
import com.tencent.qcloud.tim.uikit.utils.MD5Utils;

import io.reactivex.Observable;

import java.util.List;

public class LoginSmsModel extends BaseModel implements LoginApi {
    Gson gson;
    Application application;

    public LoginSmsModel(IRepositoryManager repositoryManager) {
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
     * keyReq is forwarded unchanged, to the same endpoint MainModel.loadParamKeys uses.
     */
    @Override
    public Observable<BaseResponse<List<ParamKeyResponse>>> getParamKeys(KeyReq keyReq) {
        return this.mRepositoryManager.obtainRetrofitService(SinoApi.class).getParamKeyValues(keyReq);
    }

    /**
     * The signed text lists mchCode, phone, timestamp and salt in that order. The same
     * currentTimeMillis value is sent as the timestamp field, here as a long, so the signature and
     * the field match.
     */
    @Override
    public Observable<BaseResponse<SmsCode>> getLoginSms(String phone) {
        SmsRequest smsRequest = new SmsRequest();
        smsRequest.setMchCode("clinic.example");
        smsRequest.setPhone(phone);
        long currentTimeMillis = System.currentTimeMillis();
        smsRequest.setTimestamp(currentTimeMillis);
        // Signature: MD5 over the request parameters plus a shared salt
        smsRequest.setSignature(MD5Utils.getMD5String("mchCode=clinic.example&phone=" + phone + "&timestamp=" + currentTimeMillis + "&salt=YOUR_SALT"));
        return this.mRepositoryManager.obtainRetrofitService(SinoApi.class).validateSms(smsRequest);
    }

    /**
     * smsCode must be non-null, because its id is read before the request is built; a null value
     * throws NullPointerException here. sms is the code the user typed, sent unchanged.
     */
    @Override
    public Observable<BaseResponse<LoginResponse>> login(String phone, String sms, SmsCode smsCode) {
        final LoginSmsRequest request = new LoginSmsRequest();
        request.setMchCode("clinic.example");
        request.setPhone(phone);
        request.setSmsValue(sms);
        request.setSmsId(smsCode.getId());
        return this.mRepositoryManager.obtainRetrofitService(SinoApi.class).loginBySms(request);
    }

    /**
     * Changes the caller's CommonRequest in place: it sets the version to V plus the value
     * PackageUtils.getAppVersion returns before sending. For example, 2.3.1 becomes V2.3.1,
     * replacing any version the caller had set.
     */
    @Override
    public Observable<VersionResponse> getVersion(CommonRequest request) {
        request.setVersion("V"+ PackageUtils.getAppVersion(BaseApplication.a()));
        return this.mRepositoryManager.obtainRetrofitService(SystemApi.class).getAppLastVersion(request);
    }

    /**
     * Builds the same request as LoginModel.loginByToken, using the token as the access code.
     */
    @Override
    public Observable<BaseResponse<LoginResponse>> getLoginInfo(String token) {
        final LoginQuickRequest request = new LoginQuickRequest();
        request.setMchCode("clinic.example");
        request.setAccessCode(token);
        return this.mRepositoryManager.obtainRetrofitService(SinoApi.class).loginByLocalNumber(request);
    }

    /**
     * Same endpoint as LoginModel.fetchDocBaseInfo and MainModel.loadDocBaseInfo.
     */
    @Override
    public Observable<DocBaseInfoResponse> getDocBaseInfo() {
        return this.mRepositoryManager.obtainRetrofitService(SinoApi.class).getDoctorBaseInfoByAccount();
    }
}
