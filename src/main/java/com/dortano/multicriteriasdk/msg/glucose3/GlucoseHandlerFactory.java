/*
 * Each createConnectable call builds a new GlucoseDataHandler for the stored device, so its
 * received-record count and legacy-layout flag start from their initial values rather than
 * carrying over.
 */
package com.dortano.multicriteriasdk.msg.glucose3;

import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.blebooth.BleConnectable;
import com.dortano.multicriteriasdk.blebooth.BleReconnectManager;
import com.dortano.multicriteriasdk.entity.SNDevice;

/**
 * Supplies a GlucoseDataHandler for a device so the reconnect manager can rebuild it on each
 * connection.
 */
public class GlucoseHandlerFactory extends BleConnectable.ConnectableFactory {

    public GlucoseHandlerFactory(BleReconnectManager manager, SNDevice device) {
        super(manager, device);
    }

    /**
     * Same as calling the constructor; nothing is cached, so each call returns a separate factory.
     */
    public static GlucoseHandlerFactory create(BleReconnectManager manager, SNDevice device) {
        return new GlucoseHandlerFactory(manager, device);
    }


    @Override
    public BleConnectable<DeviceDetectionData> createConnectable() {
        // The handler takes the inherited bridge and device fields, not constructor parameters.
        return new GlucoseDataHandler(bridge, device);
    }
}
