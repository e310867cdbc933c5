package com.dortano.multicriteriasdk;

import com.dortano.multicriteriasdk.bean.BaseDetectionData;
import com.dortano.multicriteriasdk.entity.BoothDeviceConnectState;
import com.dortano.multicriteriasdk.entity.DeviceDetectionState;
import com.dortano.multicriteriasdk.entity.SNDevice;

/**
 * describe: 单条SN设备状态与结果回调
 */
public interface DetectionListener {

    /**
     * 选中设备的绑定状态变化
     *
     * @param snDevice
     * @param connState
     */
    void onConnectStateChanged(SNDevice snDevice, BoothDeviceConnectState connState);

    /**
     * 检测动作状态变化
     *
     * @param snDevice
     * @param detectionState
     */
    void onDetectionStateChanged(SNDevice snDevice, DeviceDetectionState detectionState);

    /**
     * 检测动作的结果
     *
     * @param snDevice
     * @param detectionData
     */
    void onDetectionData(SNDevice snDevice, BaseDetectionData detectionData);
}
