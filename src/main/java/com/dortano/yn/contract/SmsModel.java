/*
 * Model contract that fetches an SmsCode with no arguments and sends CommonRequest submissions
 * whose replies use the raw BaseResponse type.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.app.bean.SmsCode;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.CommonRequest;

import io.reactivex.Observable;

public interface SmsModel extends IModel{
    Observable<BaseResponse<SmsCode>> loadSmsCode();
    Observable<BaseResponse> submitCommonInfo(CommonRequest commonRequest);
    Observable<BaseResponse> submitCommon(CommonRequest commonRequest);
}
