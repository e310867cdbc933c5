// Plain stand-in for Huawei's HMS push (a vendor push service that needs Huawei's servers and phone services, which can't run here): turning push on fails.
package com.huawei.hms.push;

import android.content.Context;

import com.huawei.hmf.tasks.Task;

public class HmsMessaging {

    public static HmsMessaging getInstance(Context context) {
        return new HmsMessaging();
    }

    /** A finished task that failed: push can't be turned on here. */
    public Task<Void> turnOnPush() {
        return Task.failed(new UnsupportedOperationException("HMS push not available"));
    }
}
