/*
 * Creates a GlucoseMeterHandler for the given reconnect manager and SNDevice; the base factory
 * asks createConnectable for a handler, and the static create method is only shorthand for the
 * constructor.
 */
package com.dortano.multicriteriasdk.msg.meter;

import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.blebooth.BleConnectable;
import com.dortano.multicriteriasdk.blebooth.BleReconnectManager;
import com.dortano.multicriteriasdk.entity.SNDevice;

public class GlucoseMeterFactory extends BleConnectable.ConnectableFactory {
    public GlucoseMeterFactory(BleReconnectManager bridge, SNDevice device) {
        super(bridge, device);
    }

    public static GlucoseMeterFactory create(BleReconnectManager bridge, SNDevice device) {
        return new GlucoseMeterFactory(bridge, device);
    }

    @Override
    public BleConnectable<DeviceDetectionData> createConnectable() {
        // Every call builds a new handler over the same bridge and device.
        return new GlucoseMeterHandler(this.bridge, this.device);
    }
}
