/*
 * Handles account closure through SinoApi: it requests an SMS code for the phone, fetches a
 * log-off token, and closes the account with or without an SMS code. The SMS request is signed
 * with an MD5 over the phone, a timestamp and a salt. The same timestamp value goes into the
 * signature and into the request field.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.app.bean.SmsCode;
import com.dortano.yn.contract.SmsApi;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DocInfo;
import com.dortano.yn.mvp.model.entity.SmsReq;
import com.dortano.yn.mvp.model.rd.api.SinoApi;
import com.tencent.qcloud.tim.uikit.utils.MD5Utils;

import io.reactivex.Observable;

public class LoginOutFaceAuthModel extends BaseModel implements SmsApi {
    Gson gson;
    Application application;

    public LoginOutFaceAuthModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base cleanup, then the references are released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * currentTimeMillis is read once and used both in the signature text and in the timestamp
     * field, so the two always agree. Reading the clock twice could make them differ. Here the
     * timestamp is sent as a String.
     */
    @Override
    public Observable<BaseResponse<SmsCode>> getSmsCode(String phone) {
        long currentTimeMillis = System.currentTimeMillis();
        SmsReq req = new SmsReq();
        // Signature: MD5 over the request parameters plus a shared salt
        req.setSignature(MD5Utils.getMD5String("phone=" + phone + "&timestamp=" + currentTimeMillis + "&salt=YOUR_SALT"));
        req.setPhone(phone);
        req.setTimestamp(String.valueOf(currentTimeMillis));
        return this.mRepositoryManager.obtainRetrofitService(SinoApi.class).validateLogOffSms(req);
    }

    /**
     * No request body goes with this call; it only fetches the log-off token string.
     */
    @Override
    public Observable<BaseResponse<String>> updateDocInfo(DocInfo docInfo) {
        return this.mRepositoryManager.obtainRetrofitService(SinoApi.class).getLogOutToken();
    }

    /**
     * A non-null smsCode is passed whole to logOffWithSms.
     */
    @Override
    public Observable<BaseResponse> verifySmsCode(SmsCode smsCode) {
        // Without an SMS code the account is closed directly
        if (smsCode == null) {
            return this.mRepositoryManager.obtainRetrofitService(SinoApi.class).logOff();
        }else{
            return this.mRepositoryManager.obtainRetrofitService(SinoApi.class).logOffWithSms(smsCode);
        }
    }
}
