/*
 * Supplies the connection framework with a LungCapacityParser for a bound device; create is a
 * static shortcut to the constructor, and each createConnectable call builds a new parser from the
 * inherited bridge and device fields, so each parser gets its own buffer.
 */
package com.dortano.multicriteriasdk.msg.k;

import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.blebooth.BleConnectable;
import com.dortano.multicriteriasdk.blebooth.BleReconnectManager;
import com.dortano.multicriteriasdk.entity.SNDevice;

public class LungCapacityProtocolFactory extends BleConnectable.ConnectableFactory<DeviceDetectionData> {

    public LungCapacityProtocolFactory(BleReconnectManager manager, SNDevice bind) {
        super(manager, bind);
    }

    public static LungCapacityProtocolFactory create(BleReconnectManager manager, SNDevice bind) {
        return new LungCapacityProtocolFactory(manager, bind);
    }

    @Override
    public BleConnectable<DeviceDetectionData> createConnectable() {
        return new LungCapacityParser(bridge, device);
    }

}
