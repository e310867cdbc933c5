package com.dortano.multicriteriasdk.handler;

import android.bluetooth.BluetoothDevice;

/**
 * 经典蓝牙连接的会话状态 (written from its users: ClassicDeviceManager hands one to the
 * AbstractMessageHandler of the device each time the link changes).
 */
public class BleSession {

    public static final int STATE_CONNECTING = 1;
    public static final int STATE_CONNECTED = 2;
    /**
     * These are the values ClassicDeviceManager passes. The device can be null, and toString then
     * prints null in place of the address.
     */
    public static final int STATE_DISCONNECTED = 0;

    private final BluetoothDevice device;
    private final int state;

    public BleSession(BluetoothDevice device, int state) {
        this.device = device;
        this.state = state;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public int getState() {
        return state;
    }

    @Override
    public String toString() {
        return "BleSession{" + (device == null ? null : device.getAddress()) + ", state=" + state + "}";
    }
}
