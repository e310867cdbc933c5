package com.dortano.yn.mvp.model.entity;

/**
 * Event posted after a scan: the scanned text and whether a device code was scanned.
 */
public class ScanInfo {
    /**
     * false by default, so a ScanInfo built without setDeviceScan counts as a non-device scan.
     */
    private boolean deviceScan;
    private String scanText;

    public boolean isDeviceScan() {
        return deviceScan;
    }

    public String getScanText() {
        return scanText;
    }

    public void setDeviceScan(boolean deviceScan) {
        this.deviceScan = deviceScan;
    }

    public void setScanText(String scanText) {
        this.scanText = scanText;
    }
}
