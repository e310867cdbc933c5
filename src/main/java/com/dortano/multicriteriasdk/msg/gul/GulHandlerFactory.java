/*
 * Supplies connections for glucose meters: the factory holds the reconnect session and device it
 * was built with, and each createConnectable call returns a new GulProtocolHandler, so handler
 * state such as its receiveLib starts fresh on every call.
 */
package com.dortano.multicriteriasdk.msg.gul;

import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.blebooth.BleConnectable;
import com.dortano.multicriteriasdk.blebooth.BleReconnectManager;
import com.dortano.multicriteriasdk.entity.SNDevice;

public class GulHandlerFactory extends BleConnectable.ConnectableFactory<DeviceDetectionData> {
    public GulHandlerFactory(BleReconnectManager session,SNDevice device) {
        super(session,device);
    }

    public static GulHandlerFactory create(BleReconnectManager session, SNDevice device) {
        return new GulHandlerFactory(session,device);
    }

    @Override
    public BleConnectable<DeviceDetectionData>createConnectable() {
        GulProtocolHandler connectable = new GulProtocolHandler(bridge,device);
        return connectable;
    }
}
