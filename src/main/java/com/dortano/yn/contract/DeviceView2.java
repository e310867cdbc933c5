/*
 * View contract that accepts the wrapped DeviceInfo list in the shape DeviceApi.getDeviceList
 * emits, plus a no-argument clearing call.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DeviceInfo;

import java.util.List;

public interface DeviceView2 extends IView {
    void showDeviceList(BaseResponse<List<DeviceInfo>> response);

    void clearDevices();
}
