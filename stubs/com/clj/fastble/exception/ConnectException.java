package com.clj.fastble.exception;

import android.bluetooth.BluetoothGatt;

/**
 * Stand-in for FastBle's ConnectException (com.clj.fastble, not served): the link dropped while
 * connecting, with the GATT status the stack gave.
 */
public class ConnectException extends BleException {

    private final BluetoothGatt bluetoothGatt;
    private final int gattStatus;

    public ConnectException(BluetoothGatt bluetoothGatt, int gattStatus) {
        super(ERROR_CODE_GATT, "connection failed, gatt status " + gattStatus);
        this.bluetoothGatt = bluetoothGatt;
        this.gattStatus = gattStatus;
    }

    public int getGattStatus() {
        return gattStatus;
    }

    public BluetoothGatt getBluetoothGatt() {
        return bluetoothGatt;
    }
}
