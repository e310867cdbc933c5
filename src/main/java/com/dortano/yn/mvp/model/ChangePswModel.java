/*
 * Network calls for the password reset flow on SinoApi. loadSmsCode builds and signs its own
 * request, submitCommon sends to checkResetPasswordSms, and submitCommonInfo sends to
 * resetPassword. Each returns the Retrofit Observable unchanged.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.app.bean.SmsCode;
import com.dortano.yn.contract.SmsModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.CommonRequest;
import com.dortano.yn.mvp.model.entity.SmsRequest;
import com.dortano.yn.mvp.model.rd.api.SinoApi;
import com.tencent.qcloud.tim.uikit.utils.MD5Utils;

import io.reactivex.Observable;

/**
 * 修改密码
 */
public class ChangePswModel extends BaseModel implements SmsModel {
    Gson gson;
    Application application;

    public ChangePswModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Takes no input. The SmsRequest it sends carries only a timestamp and a signature, with no
     * phone number.
     */
    @Override
    public Observable<BaseResponse<SmsCode>> loadSmsCode() {
        SmsRequest request = new SmsRequest();
        // The single clock reading is used for both the field and the signed string, so the two
        // always agree.
        long lo = System.currentTimeMillis();
        request.setTimestamp(lo);
        // The signed text is "timestamp=" plus lo plus the fixed salt suffix. With lo = 1000, it
        // is "timestamp=1000&salt=" followed by the salt text.
        request.setSignature(MD5Utils.getMD5String("timestamp=" + lo + "&salt=YOUR_SALT"));
        return mRepositoryManager.obtainRetrofitService(SinoApi.class).validateResetPasswordSms(request);
    }

    /**
     * Forwards the caller's request unmodified to checkResetPasswordSms.
     */
    @Override
    public Observable<BaseResponse> submitCommon(CommonRequest baseInfoRequest) {
        return mRepositoryManager.obtainRetrofitService(SinoApi.class).checkResetPasswordSms(baseInfoRequest);
    }
    /**
     * Forwards the caller's request unmodified to resetPassword.
     */
    @Override
    public Observable<BaseResponse> submitCommonInfo(CommonRequest baseInfoRequest) {
        return mRepositoryManager.obtainRetrofitService(SinoApi.class).resetPassword(baseInfoRequest);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
