package com.dortano.multicriteriasdk.utils;

import android.os.Build;

/**
 * 手机信息 (written from the caller: ResultUploadRequest).
 */
public class DeviceInfoHelper {

    /**
     * 系统版本，如 "12"
     */
    public static String getOsVersion() {
        // All three values come straight from android.os.Build, unchanged.
        return Build.VERSION.RELEASE;
    }

    /**
     * 手机制造商，如 MI、HUAWEI
     */
    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    /**
     * 手机型号
     */
    public static String getMobileType() {
        return Build.MODEL;
    }
}
