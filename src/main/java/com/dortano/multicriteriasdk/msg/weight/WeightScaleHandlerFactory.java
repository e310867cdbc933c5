/*
 * Supplies the BLE connection layer with a WeightScaleHandler for one device; the base class keeps
 * the manager and device, and each createConnectable call builds a fresh handler from the
 * inherited bridge and device.
 */
package com.dortano.multicriteriasdk.msg.weight;

import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.blebooth.BleConnectable;
import com.dortano.multicriteriasdk.blebooth.BleReconnectManager;
import com.dortano.multicriteriasdk.entity.SNDevice;

public class WeightScaleHandlerFactory extends BleConnectable.ConnectableFactory {

    public WeightScaleHandlerFactory(BleReconnectManager manager, SNDevice device) {
        super(manager, device);
    }



    public static WeightScaleHandlerFactory create(BleReconnectManager manager, SNDevice device) {
        return new WeightScaleHandlerFactory(manager, device);
    }

    @Override
    public BleConnectable<DeviceDetectionData> createConnectable() {
        return new WeightScaleHandler(bridge, device);

    }

}
