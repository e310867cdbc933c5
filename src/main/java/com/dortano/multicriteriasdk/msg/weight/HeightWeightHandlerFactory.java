/*
 * Builds a new HeightWeightHandler from the stored reconnect manager and device each time
 * createConnectable is called; create is a static shorthand for the constructor.
 */
package com.dortano.multicriteriasdk.msg.weight;

import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.blebooth.BleConnectable;
import com.dortano.multicriteriasdk.blebooth.BleReconnectManager;
import com.dortano.multicriteriasdk.entity.SNDevice;

/**
 * 身高体重
 */
public class HeightWeightHandlerFactory extends BleConnectable.ConnectableFactory {

    public HeightWeightHandlerFactory(BleReconnectManager bridge, SNDevice device) {
        super(bridge, device);
    }

    public static HeightWeightHandlerFactory create(BleReconnectManager bridge, SNDevice device){
        return new HeightWeightHandlerFactory(bridge, device);
    }

    /**
     * Each call returns a separate handler with its own empty text buffer.
     */
    @Override
    public BleConnectable<DeviceDetectionData> createConnectable() {
        return new HeightWeightHandler(bridge, device);
    }
}
