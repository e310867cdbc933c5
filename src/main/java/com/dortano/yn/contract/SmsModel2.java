/*
 * Model contract for SMS flows. It requests a code, verifies a code by phone, code and type, and
 * posts a common request. The last two return a raw BaseResponse with an untyped payload.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.app.bean.SmsCode;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.CommonRequest;

import io.reactivex.Observable;

public interface SmsModel2 extends IModel {
    Observable<BaseResponse<SmsCode>> requestSmsCode(CommonRequest commonRequest);

    Observable<BaseResponse> requestCodeVerify(String phone, String code, String type);

    Observable<BaseResponse> postCommonRequest(CommonRequest commonRequest);
}
