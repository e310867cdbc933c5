/*
 * Builds a fresh IntentFilter on each call that matches four broadcast actions: device data,
 * device connection status, device detection status and serial-number data.
 */
package com.dortano.multicriteriasdk.entity;

import android.content.IntentFilter;

public class DeviceIntentFilters {

    /**
     * 广播监听: 设备数据、设备连接状态、设备检测状态、序列号数据
     */
    public static IntentFilter createActionFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("sn_action_device_data");
        filter.addAction("sn_action_device_connect_status");
        filter.addAction("sn_action_device_detection_status");
        filter.addAction("action_data_serial_number");
        return filter;

    }
}
