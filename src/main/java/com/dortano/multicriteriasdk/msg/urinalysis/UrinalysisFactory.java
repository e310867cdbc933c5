/*
 * Supplies the reconnect manager with urinalysis connections: the base factory keeps the bridge
 * and device, and each createConnectable call builds a new package-private UrinalysisParser bound
 * to that pair.
 */
package com.dortano.multicriteriasdk.msg.urinalysis;

import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.blebooth.BleConnectable;
import com.dortano.multicriteriasdk.blebooth.BleReconnectManager;
import com.dortano.multicriteriasdk.entity.SNDevice;

public class UrinalysisFactory extends BleConnectable.ConnectableFactory {
    public UrinalysisFactory(BleReconnectManager bridge, SNDevice device) {
        super(bridge,device);
    }

    public static UrinalysisFactory create(BleReconnectManager bridge, SNDevice device){
        return new UrinalysisFactory(bridge,device);
    }

    @Override
    public BleConnectable<DeviceDetectionData> createConnectable() {
        return new UrinalysisParser(bridge,device);
    }
}
