// Stand-in for a helper of Alibaba's face verification SDK (a vendor AAR no registry serves), written from the app's calls: the app's version name.
package com.alibaba.security.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class PackageUtils {

    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
