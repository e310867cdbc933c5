/*
 * Model contract that submits a DeviceInfo and yields an untyped BaseResponse through an
 * Observable.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DeviceInfo;

import io.reactivex.Observable;

public interface DeviceBindApi extends IModel {
    Observable<BaseResponse> bindDevice(DeviceInfo deviceInfo);
}
