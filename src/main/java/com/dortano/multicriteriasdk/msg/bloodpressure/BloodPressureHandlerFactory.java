/*
 * Factory that hands the Bluetooth connection layer a new BloodPressureDataParser, built from the
 * inherited bridge and device fields that the ConnectableFactory constructor receives.
 */
package com.dortano.multicriteriasdk.msg.bloodpressure;

import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.blebooth.BleConnectable;
import com.dortano.multicriteriasdk.blebooth.BleReconnectManager;
import com.dortano.multicriteriasdk.entity.SNDevice;

public class BloodPressureHandlerFactory extends BleConnectable.ConnectableFactory {

    public BloodPressureHandlerFactory(BleReconnectManager reconnectManager, SNDevice device) {
        super(reconnectManager, device);
    }

    public static BloodPressureHandlerFactory create(BleReconnectManager reconnectManager, SNDevice device) {
        return new BloodPressureHandlerFactory(reconnectManager, device);
    }

    @Override
    public BleConnectable<DeviceDetectionData> createConnectable() {
        // Each call builds a fresh parser, so its fragment buffer starts empty and its history
        // flag starts false.
        return new BloodPressureDataParser(bridge, device);
    }
}
