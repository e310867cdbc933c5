/*
 * Builds lipid-glucose meter connections: the base factory keeps the reconnect manager and device
 * given to the constructor, and each createConnectable call wraps them in a new
 * LipidGlucoseHandler.
 */
package com.dortano.multicriteriasdk.msg.lipidglucose;

import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.blebooth.BleConnectable;
import com.dortano.multicriteriasdk.blebooth.BleReconnectManager;
import com.dortano.multicriteriasdk.entity.SNDevice;

public class LipidGlucoseFactory extends BleConnectable.ConnectableFactory {


	public LipidGlucoseFactory(BleReconnectManager library, SNDevice snDevice) {
		super(library, snDevice);
	}

	public static LipidGlucoseFactory create(BleReconnectManager library, SNDevice snDevice) {
		return new LipidGlucoseFactory(library, snDevice);
	}

	@Override
	public BleConnectable<DeviceDetectionData> createConnectable() {
		// Passes the inherited bridge and device fields, so every handler works through this
		// factory's manager and device.
		return new LipidGlucoseHandler(bridge,device);
	}


}
