/*
 * Network calls for changing the account phone number, all on SinoApi. requestSmsCode signs and
 * sends the code request, postCommonRequest checks the password, and requestCodeVerify builds its
 * own LoginSmsRequest to reset the phone. Every call returns the Retrofit Observable untouched,
 * leaving subscription to the caller.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.app.bean.SmsCode;
import com.dortano.yn.contract.SmsModel2;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.CommonRequest;
import com.dortano.yn.mvp.model.entity.LoginSmsRequest;
import com.dortano.yn.mvp.model.rd.api.SinoApi;
import com.tencent.qcloud.tim.uikit.utils.MD5Utils;

import io.reactivex.Observable;

/**
 * 修改手机号
 */
public class ChangePhoneModel extends BaseModel implements SmsModel2 {
    Gson gson;
    Application application;

    public ChangePhoneModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Builds a fresh LoginSmsRequest rather than taking one from the caller. The merchant code is
     * fixed, phone goes into account, code into smsValue and newPhone into smsId, and the request
     * is then sent to resetPhone.
     */
    @Override
    public Observable<BaseResponse> requestCodeVerify(String phone, String code, String newPhone) {
        LoginSmsRequest loginSmsRequest = new LoginSmsRequest();
        loginSmsRequest.setMchCode("merchant.example");
        loginSmsRequest.setAccount(phone);
        loginSmsRequest.setSmsValue(code);
        loginSmsRequest.setSmsId(newPhone);
        return mRepositoryManager.obtainRetrofitService(SinoApi.class).resetPhone(loginSmsRequest);
    }

    @Override
    public Observable<BaseResponse> postCommonRequest(CommonRequest commonRequest) {
        return mRepositoryManager.obtainRetrofitService(SinoApi.class).checkPassword(commonRequest);
    }

    /**
     * Mutates the caller's request before sending it, so its timestamp and signature fields are
     * overwritten on each call.
     */
    @Override
    public Observable<BaseResponse<SmsCode>> requestSmsCode(CommonRequest commonRequest) {
        // The clock is read once so the timestamp field and the timestamp inside the signed string
        // are the same value; two reads could differ by a millisecond.
        long lo = System.currentTimeMillis();
        commonRequest.setTimestamp(lo);
        // The signature is the MD5 of the phone, the timestamp and a fixed salt in that order. For
        // example, phone 123 and lo 1000 sign "phone=123&timestamp=1000&salt=" followed by the
        // salt text.
        commonRequest.setSignature(MD5Utils.getMD5String("phone=" + commonRequest.getPhone()+"&timestamp=" + lo  + "&salt=YOUR_SALT"));
        return mRepositoryManager.obtainRetrofitService(SinoApi.class).validateResetPhoneSms(commonRequest);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
