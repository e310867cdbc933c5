// Plain stand-in for vivo's push (a vendor push service that needs vivo's servers, which can't run here): initialising registers nothing.
package com.vivo.push;

import android.content.Context;

public class PushClient {

    public static PushClient getInstance(Context context) {
        return new PushClient();
    }

    public void initialize() {
    }
}
