/*
 * View contract that shows device details and reports bind and unbind outcomes.
 */
package com.dortano.yn.contract;

import android.widget.Button;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.DeviceInfoBySnResponse;

public interface DeviceView extends IView {
    void showDeviceInfo(DeviceInfoBySnResponse response);

    void onDeviceBound();

    void onDeviceUnbound();

    /**
     * Hands over the submit Button itself, so a caller can act on the widget directly.
     */
    Button getSubmitButton();
}
