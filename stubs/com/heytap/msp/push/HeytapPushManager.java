// Plain stand-in for OPPO's Heytap push (a vendor push service that needs OPPO's servers, which can't run here): init registers nothing and push is reported unsupported.
package com.heytap.msp.push;

import android.content.Context;

public class HeytapPushManager {

    public static void init(Context context, boolean debug) {
    }

    public static boolean isSupportPush() {
        return false;
    }
}
