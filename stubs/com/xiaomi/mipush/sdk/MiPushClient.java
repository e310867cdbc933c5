// Plain stand-in for Xiaomi's push (a vendor push service that needs Xiaomi's servers, which can't run here): registering does nothing.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {

    public static void registerPush(Context context, String appId, String appKey) {
    }
}
