/*
 * Model contract that reads and saves message settings with the same MsgSettingReq type; reading
 * yields a wrapped MsgInfoResponse, saving an untyped BaseResponse.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.MsgInfoResponse;
import com.dortano.yn.mvp.model.entity.MsgSettingReq;

import io.reactivex.Observable;

/**
 * API 接口
 */
public interface MsgSettingApi extends IModel {
    Observable<BaseResponse<MsgInfoResponse>> getMsgSetting(MsgSettingReq req);

    Observable<BaseResponse> saveMsgSetting(MsgSettingReq req);
}
