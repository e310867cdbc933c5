/*
 * Builds measuring-ruler connections: the base factory keeps the reconnect manager and device
 * given to the constructor, and each createConnectable call wraps them in a new RulerHandler.
 */
package com.dortano.multicriteriasdk.msg.ruler;

import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.blebooth.BleConnectable;
import com.dortano.multicriteriasdk.blebooth.BleReconnectManager;
import com.dortano.multicriteriasdk.entity.SNDevice;

public class RulerFactory extends BleConnectable.ConnectableFactory {


    public RulerFactory(BleReconnectManager library, SNDevice snDevice) {
        super(library, snDevice);
    }

    public static RulerFactory create(BleReconnectManager library, SNDevice snDevice) {
        return new RulerFactory(library, snDevice);
    }

    @Override
    public BleConnectable<DeviceDetectionData> createConnectable() {
        // Passes the inherited bridge and device fields, so every handler works through this
        // factory's manager and device.
        return new RulerHandler(bridge,device);
    }

}
