/*
 * Supplies the connection framework with a BodyCompositionParser for a bound device; create is a
 * static shortcut to the constructor, and each createConnectable call builds a new parser from the
 * inherited bridge and device fields, so its saved readings start empty.
 */
package com.dortano.multicriteriasdk.msg.l;

import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.blebooth.BleConnectable;
import com.dortano.multicriteriasdk.blebooth.BleReconnectManager;
import com.dortano.multicriteriasdk.entity.SNDevice;

public class BodyCompositionFactory extends BleConnectable.ConnectableFactory<DeviceDetectionData> {

    public BodyCompositionFactory(BleReconnectManager manager, SNDevice bind) {
        super(manager, bind);
    }

    public static BodyCompositionFactory create(BleReconnectManager manager, SNDevice bind) {
        return new BodyCompositionFactory(manager, bind);
    }

    @Override
    public BleConnectable<DeviceDetectionData> createConnectable() {
        return new BodyCompositionParser(bridge, device);
    }

}
