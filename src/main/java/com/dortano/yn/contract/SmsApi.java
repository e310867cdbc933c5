/*
 * Model contract that requests an SmsCode for a phone, sends an SmsCode back for verification, and
 * updates DocInfo with a wrapped String reply, each through an Observable.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.app.bean.SmsCode;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DocInfo;

import io.reactivex.Observable;

public interface SmsApi extends IModel {
    Observable<BaseResponse<SmsCode>> getSmsCode(String phone);

    Observable<BaseResponse> verifySmsCode(SmsCode smsCode);

    Observable<BaseResponse<String>> updateDocInfo(DocInfo docInfo);
}
