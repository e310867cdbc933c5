/*
 * Receives each matching scanned device, BLE advertisement bytes, and a final complete call.
 */
package com.dortano.multicriteriasdk;

import android.bluetooth.BluetoothDevice;

public interface ScanCallback2 {
    public abstract void onDeviceFound(BluetoothDevice device);
    public abstract void complete();

    public abstract void onDataReceived(BluetoothDevice bleDevice,byte[] data);
}
