/*
 * Model contract with two Observable calls: one returns a BaseResponse-wrapped DeviceInfo list,
 * and the other takes a unit code string and returns an untyped BaseResponse.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DeviceInfo;

import io.reactivex.Observable;

import java.util.List;

public interface DeviceApi extends IModel {
    Observable<BaseResponse<List<DeviceInfo>>> getDeviceList();

    Observable<BaseResponse> unbindDevice(String unitcode);
}
