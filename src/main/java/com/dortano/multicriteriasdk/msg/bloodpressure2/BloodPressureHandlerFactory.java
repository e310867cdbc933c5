/*
 * Supplies BloodPressureHandler instances for one device: it holds the reconnect manager and
 * device passed in and builds a fresh handler from them each time createConnectable is called.
 */
package com.dortano.multicriteriasdk.msg.bloodpressure2;

import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.blebooth.BleConnectable;
import com.dortano.multicriteriasdk.blebooth.BleReconnectManager;
import com.dortano.multicriteriasdk.entity.SNDevice;

/**
 * 血压
 */
public class BloodPressureHandlerFactory extends BleConnectable.ConnectableFactory {
    public BloodPressureHandlerFactory(BleReconnectManager manager, SNDevice device) {
        super(manager, device);
    }

    /**
     * Static shorthand for the constructor.
     */
    public static BloodPressureHandlerFactory create(BleReconnectManager manager, SNDevice device) {
        return new BloodPressureHandlerFactory(manager, device);
    }

    @Override
    public BleConnectable<DeviceDetectionData> createConnectable() {
        return new BloodPressureHandler(bridge, device);
    }
}
