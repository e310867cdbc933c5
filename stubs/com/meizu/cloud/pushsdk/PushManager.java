// Plain stand-in for Meizu's push (a vendor push service that needs Meizu's servers, which can't run here): registering does nothing.
package com.meizu.cloud.pushsdk;

import android.content.Context;

public class PushManager {

    /**
     * Nothing registers here, so no push id is ever delivered, unlike the real SDK.
     */
    public static void register(Context context, String appId, String appKey) {
    }
}
