/*
 * Supplies the connection framework with an SnDeviceProtocol for a bound device; create is a
 * static shortcut to the constructor, and each createConnectable call builds a new instance from
 * the inherited bridge and device fields.
 */
package com.dortano.multicriteriasdk.msg.snprotocol;

import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.blebooth.BleConnectable;
import com.dortano.multicriteriasdk.blebooth.BleReconnectManager;
import com.dortano.multicriteriasdk.entity.SNDevice;

public class LungCapacityFactory extends BleConnectable.ConnectableFactory<DeviceDetectionData> {

    public LungCapacityFactory(BleReconnectManager manager, SNDevice bind) {
        super(manager, bind);
    }

    public static LungCapacityFactory create(BleReconnectManager manager, SNDevice bind) {
        return new LungCapacityFactory(manager, bind);
    }

    @Override
    public BleConnectable<DeviceDetectionData> createConnectable() {
        return new SnDeviceProtocol(bridge, device);
    }

}
