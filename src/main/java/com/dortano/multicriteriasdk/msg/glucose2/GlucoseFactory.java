/*
 * Supplies the reconnect manager with glucose-meter connections: the base factory keeps the bridge
 * and device, and each createConnectable call builds a new GlucoseParser bound to that pair.
 */
package com.dortano.multicriteriasdk.msg.glucose2;

import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.blebooth.BleConnectable;
import com.dortano.multicriteriasdk.blebooth.BleReconnectManager;
import com.dortano.multicriteriasdk.entity.SNDevice;

public class GlucoseFactory extends BleConnectable.ConnectableFactory {
    public GlucoseFactory(BleReconnectManager bridge, SNDevice device) {
        super(bridge,device);
    }

    public static GlucoseFactory create(BleReconnectManager bridge, SNDevice device) {
        return new GlucoseFactory(bridge,device);
    }

    @Override
    public BleConnectable<DeviceDetectionData> createConnectable() {
        return new GlucoseParser(bridge,device);
    }
}
