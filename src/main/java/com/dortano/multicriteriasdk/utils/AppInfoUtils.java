/*
 * Reads facts about the host application through the Application held by SdkEntry: a manifest
 * meta-data string, and the SHA-1 of the first signing certificate as 40 uppercase hex characters,
 * which is logged before it is returned.
 */
package com.dortano.multicriteriasdk.utils;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;

import com.dortano.multicriteriasdk.SdkEntry;
import com.dortano.multicriteriasdk.auth.AuthUtils;

public class AppInfoUtils {
    /**
     * The log tag is taken from AuthUtils, so these messages appear under that class name.
     */
    private static final String tag = AuthUtils.class.getSimpleName();
    public static String getMetaData(String field) {
        String value = null;
        try {
            final PackageManager packageManager = SdkEntry.getApplication().getPackageManager();
            // 128 is PackageManager.GET_META_DATA; without it applicationInfo.metaData is not
            // filled in.
            final ApplicationInfo applicationInfo = packageManager.getApplicationInfo(SdkEntry.getApplication().getPackageName(), 128);
            final Bundle metaData = applicationInfo.metaData;
            if (metaData != null) {
                // The result is null when the app has no meta-data or the lookup fails, but ""
                // when only this key is missing.
                value = metaData.getString(field, "");
            }

        } catch (final PackageManager.NameNotFoundException ingored) {
            ingored.printStackTrace();

        }
        return value;
    }
    public static String getPackageName2() {

        String packageName = SdkEntry.getApplication().getPackageName();
        return packageName;
    }
    public static String getSignatureSha1() {
        String signatureSha1 = "";

            try {
                final PackageManager packageManager = SdkEntry.getApplication().getPackageManager();
                final PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName2(), PackageManager.GET_SIGNATURES);
                // Only the first signature is hashed; an empty array is not guarded. The result
                // stays "" when the package is not found.
                final Signature sig = packageInfo.signatures[0];
                signatureSha1 = Sha1Utils.sha1Hex(sig.toByteArray());
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        LogUtils.debugTag(tag,"signatureSha1 --------->>>>> " +  signatureSha1);
        return signatureSha1;
    }
}
