/*
 * Supplies connections for the DT text-protocol device: the factory holds the reconnect session
 * and device it was built with, and each createConnectable call returns a new DtProtocolHandler
 * over its bridge and that device; create is a static shorthand for the constructor.
 */
package com.dortano.multicriteriasdk.msg.dt;

import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.blebooth.BleConnectable;
import com.dortano.multicriteriasdk.blebooth.BleReconnectManager;
import com.dortano.multicriteriasdk.entity.SNDevice;

public class DtHandlerFactory extends BleConnectable.ConnectableFactory<DeviceDetectionData> {
    public DtHandlerFactory(BleReconnectManager session, SNDevice device) {
        super(session, device);
    }

    public static DtHandlerFactory create(BleReconnectManager session, SNDevice device) {
        return new DtHandlerFactory(session, device);
    }

    @Override
    public BleConnectable<DeviceDetectionData> createConnectable() {
        DtProtocolHandler connectable = new DtProtocolHandler(bridge, device);
        return connectable;
    }
}
