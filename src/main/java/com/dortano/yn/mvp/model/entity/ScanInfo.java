package com.dortano.yn.mvp.model.entity;

/**
 * Event posted after a scan: the scanned text and whether a device code was scanned.
 */
public class ScanInfo {
    private boolean deviceScan;
    private String scanText;

    public boolean isDeviceScan() {
        return deviceScan;
    }

    public String getScanText() {
        return scanText;
    }
}
