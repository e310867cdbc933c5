/*
 * Plain record describing one device entry: a numeric id, an app device type, a device name, a
 * Bluetooth name prefix and a networking mode string. It only stores and returns values.
 */
package com.dortano.multicriteriasdk.bean;

import com.dortano.multicriteriasdk.utils.JsonInterface;

public class DeviceForDataBase implements JsonInterface {

    /**
     * appDeviceType and id are primitives that default to 0, so an unset value cannot be told
     * apart from a real 0.
     */
    private int appDeviceType;
    /**
     * Stored as given; no matching against scanned device names happens here.
     */
    private String bluetoothPrefix;
    private String deviceName;
    private int id;
    private String networkingMode;

    public int getAppDeviceType() {
        return appDeviceType;
    }

    public String getBluetoothPrefix() {
        return bluetoothPrefix;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public int getId() {
        return id;
    }

    public String getNetworkingMode() {
        return networkingMode;
    }

    public void setAppDeviceType(int appDeviceType) {
        this.appDeviceType = appDeviceType;
    }

    public void setBluetoothPrefix(String bluetoothPrefix) {
        this.bluetoothPrefix = bluetoothPrefix;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNetworkingMode(String networkingMode) {
        this.networkingMode = networkingMode;
    }
}
