/*
 * Factory that hands the connection layer a new OximeterDataParser for the given device, so each
 * created connectable gets its own empty frame buffer. The parser takes the inherited bridge field
 * as its reconnect manager.
 */
package com.dortano.multicriteriasdk.msg.oximeter;

import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.blebooth.BleConnectable;
import com.dortano.multicriteriasdk.blebooth.BleReconnectManager;
import com.dortano.multicriteriasdk.entity.SNDevice;

public class OximeterHandlerFactory extends BleConnectable.ConnectableFactory {

    public OximeterHandlerFactory(BleReconnectManager reconnectManager, SNDevice device) {
        super(reconnectManager, device);
    }

    public static OximeterHandlerFactory create(BleReconnectManager reconnectManager, SNDevice device) {
        return new OximeterHandlerFactory(reconnectManager, device);
    }

    @Override
    public BleConnectable<DeviceDetectionData> createConnectable() {
        return new OximeterDataParser(bridge, device);
    }
}
