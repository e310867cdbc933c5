package com.dortano.yn.app.utils;

import android.os.Build;

/**
 * Tells the phone's brand, to pick the vendor push service to register with.
 */
public class DeviceBrandUtils {

    public static boolean isXiaomi() {
        return is("xiaomi") || is("redmi");
    }

    public static boolean isHuawei() {
        return is("huawei") || is("honor");
    }

    public static boolean isVivo() {
        return is("vivo");
    }

    private static boolean is(String brand) {
        // Exact match, ignoring case, on either the manufacturer or the brand. Each sub-brand
        // needs its own name.
        return brand.equalsIgnoreCase(Build.MANUFACTURER) || brand.equalsIgnoreCase(Build.BRAND);
    }
}
