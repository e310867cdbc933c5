// Plain stand-in for TRTC's video call screen (the call service needs Tencent's servers and native libraries, which can't run here): no call ever runs, so its static state says so.
package com.tencent.liteav.trtcvideocalldemo.ui;

import android.app.Activity;

public class TRTCVideoCallActivity extends Activity {

    /** The call screen now open, if any. */
    public static TRTCVideoCallActivity _self;
    /** Whether a call is running. */
    public static boolean mServiceBound;
    /** IM account of the user in the running call; empty when there is none. */
    public static String mUserId = "";
}
