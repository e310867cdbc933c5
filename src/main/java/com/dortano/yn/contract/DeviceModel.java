/*
 * Model contract for device handling: one call looks up device details for a deviceSn string, and
 * the other submits a generic CommonRequest and returns an untyped BaseResponse.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.CommonRequest;
import com.dortano.yn.mvp.model.entity.DeviceInfoBySnResponse;

import io.reactivex.Observable;

public interface DeviceModel extends IModel {
    Observable<BaseResponse> submitCommonRequest(CommonRequest commonRequest);

    Observable<DeviceInfoBySnResponse> getDeviceInfoBySn(String deviceSn);
}
