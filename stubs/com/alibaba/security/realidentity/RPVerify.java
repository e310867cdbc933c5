// Plain stand-in for Alibaba's real-person face verification (a sign-in service on the vendor's servers, which can't run here): start reports through the listener that it is not available.
package com.alibaba.security.realidentity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.security.rp.RPSDK;

public class RPVerify {

    /** Only keeps the application context; there is no service to set up. */
    public static void init(Context context) {
        RPSDK.setContext(context.getApplicationContext());
    }

    /**
     * No verification can run: the listener hears RPResult.AUDIT_NOT_AVAILABLE on the main
     * thread, as a finished verification would be reported.
     */
    public static void start(Context context, String verifyToken, RPEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onFinish(RPResult.AUDIT_NOT_AVAILABLE, null, null));
    }
}
