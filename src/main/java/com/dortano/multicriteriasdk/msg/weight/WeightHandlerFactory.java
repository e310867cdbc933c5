/*
 * Creates a WeightHandler from the stored reconnect manager and device on each createConnectable
 * call; create is a static shorthand for the constructor.
 */
package com.dortano.multicriteriasdk.msg.weight;

import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.blebooth.BleConnectable;
import com.dortano.multicriteriasdk.blebooth.BleReconnectManager;
import com.dortano.multicriteriasdk.entity.SNDevice;

/**
 * 体重
 */
public class WeightHandlerFactory extends BleConnectable.ConnectableFactory {

    public WeightHandlerFactory(BleReconnectManager bridge, SNDevice device) {
        super(bridge, device);
    }

    public static WeightHandlerFactory create(BleReconnectManager bridge, SNDevice device){
        return new WeightHandlerFactory(bridge, device);
    }

    /**
     * Every call yields a new handler bound to the same device.
     */
    @Override
    public BleConnectable<DeviceDetectionData> createConnectable() {
        return new WeightHandler(bridge, device);
    }
}
