/*
 * Keeps a BleReconnectManager and an SNDevice through the parent constructor and builds a
 * BloodGlucoseHandler from them whenever createConnectable is called.
 */
package com.dortano.multicriteriasdk.msg.glucose;

import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.blebooth.BleReconnectManager;
import com.dortano.multicriteriasdk.blebooth.BleConnectable;
import com.dortano.multicriteriasdk.entity.SNDevice;

public class BloodGlucoseFactory extends BleConnectable.ConnectableFactory {

    public BloodGlucoseFactory(BleReconnectManager bridge, SNDevice device) {
        super(bridge,device);
    }

    public static BloodGlucoseFactory create(BleReconnectManager bridge, SNDevice device) {
        return new BloodGlucoseFactory(bridge,device);
    }

    /**
     * Each call returns a new handler with its own parser.
     */
    @Override
    public BleConnectable<DeviceDetectionData> createConnectable() {
        return new BloodGlucoseHandler(bridge,device);
    }

}
