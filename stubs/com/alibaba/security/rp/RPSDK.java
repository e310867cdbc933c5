// Plain stand-in for Alibaba's face verification SDK holder (a sign-in service on the vendor's servers, which can't run here): it only keeps the context RPVerify.init was given.
package com.alibaba.security.rp;

import android.content.Context;

public class RPSDK {

    private static Context sContext;

    public static Context getContext() {
        return sContext;
    }

    public static void setContext(Context context) {
        sContext = context;
    }
}
