package com.dortano.yn.app.utils;

import android.os.Build;

/**
 * The phone's maker, to pick the vendor push service.
 */
public class DeviceBrandUtils {

    public static boolean isXiaomi() {
        return is("xiaomi");
    }

    public static boolean isHuawei() {
        return is("huawei");
    }

    public static boolean isVivo() {
        return is("vivo");
    }

    private static boolean is(String brand) {
        return brand.equalsIgnoreCase(Build.MANUFACTURER) || brand.equalsIgnoreCase(Build.BRAND);
    }
}
