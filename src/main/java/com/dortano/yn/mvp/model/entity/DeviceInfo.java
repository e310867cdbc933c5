/*
 * Plain data holder for one device: a binding flag, id, name, image URL strings, MAC, type code,
 * Bluetooth name prefix and model text. Its toString prints every field. No method validates or
 * derives anything; each getter and setter touches exactly one field.
 */
package com.dortano.yn.mvp.model.entity;

public class DeviceInfo {
    /**
     * deviceType : 设备类型
     * bluetoothPrefix : 设备蓝牙编号前缀
     * productModel : 设备型号描述
     */
    private boolean bindFlag;
    /**
     * deviceId and deviceName are set independently; changing one does not update the other.
     */
    private String deviceId;
    private String deviceName;
    /**
     * deviceThumbUrls and deviceUrls are single Strings despite the plural names, and nothing here
     * splits them into separate URLs.
     */
    private String deviceThumbUrls;
    private String deviceUrls;
    /**
     * deviceMac is stored exactly as given, with no format or case check.
     */
    private String deviceMac;
    //血压仪:BP, 血糖仪:BG,血氧仪:OXI，体温仪:TT，体重仪:BS，尿酸仪:UA，血脂仪: LIPID
    private String deviceType;

    /**
     * bluetoothPrefix is only stored here; no matching against scanned device names happens in
     * this class.
     */
    private String bluetoothPrefix;
    private String productModel;

    public String getBluetoothPrefix() {
        return bluetoothPrefix;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceThumbUrls() {
        return deviceThumbUrls;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getDeviceUrls() {
        return deviceUrls;
    }

    public String getProductModel() {
        return productModel;
    }

    /**
     * Reads false unless set, since boolean fields default to false.
     */
    public boolean isBindFlag() {
        return bindFlag;
    }

    public void setBindFlag(boolean bindFlag) {
        this.bindFlag = bindFlag;
    }

    public void setBluetoothPrefix(String bluetoothPrefix) {
        this.bluetoothPrefix = bluetoothPrefix;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceThumbUrls(String deviceThumbUrls) {
        this.deviceThumbUrls = deviceThumbUrls;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDeviceUrls(String deviceUrls) {
        this.deviceUrls = deviceUrls;
    }

    public void setProductModel(String productModel) {
        this.productModel = productModel;
    }

    @Override
    public String toString() {
        // Builds the text by concatenation, so null fields print inside the quotes, e.g.
        // deviceName='null'. A newly added field only appears here if it is added by hand.
        return "DeviceInfo{" +
                "bindFlag=" + bindFlag +
                ", deviceId='" + deviceId + '\'' +
                ", deviceName='" + deviceName + '\'' +
                ", deviceThumbUrls='" + deviceThumbUrls + '\'' +
                ", deviceUrls='" + deviceUrls + '\'' +
                ", deviceMac='" + deviceMac + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", bluetoothPrefix='" + bluetoothPrefix + '\'' +
                ", productModel='" + productModel + '\'' +
                '}';
    }
}
