/*
 * Process-wide static settings: a key string that DeviceReceiverManager rewrites in place when a
 * context is attached, an enabled flag that starts false, and a PharmacyInfo holder that starts
 * null.
 */
package com.dortano.multicriteriasdk;

import com.dortano.multicriteriasdk.entity.PharmacyInfo;

public class AppConfig {
    public static String encryptedKeyData = "KFCaGT0XSHeTETl3LXKGETWBA4EKWYWUaHAQuDOdCL3EbTtGqsdjPLE6swegtB4f/dprwRdQOu8i9KfgJz//ic5umCVaPJ2WUsl0U4WocpVWvHarXnB4iWdBUALHSiXq4xDRBBu/EtV4x39esswWn4ghnd61Ni1IhPq2YsC8wIvSSFkPFPnWbGtXKVRarsVdNmH7tT5XT0JXHNiAuNEYUJSS";

    public static boolean enabled = false;
    //商户信息
    public static PharmacyInfo pharmacyInfo = null;
}
