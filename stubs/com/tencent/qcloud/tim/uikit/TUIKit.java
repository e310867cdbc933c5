// Plain stand-in for TUIKit's entry point over the Tencent IM service: log-in needs the vendor's IM servers, which can't run here, so it reports failure and nobody is logged in.
package com.tencent.qcloud.tim.uikit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

public class TUIKit {

    public static final String MODULE = "TUIKit";
    /** Error code reported when the IM service is asked for something it can't do here. */
    public static final int ERR_IM_NOT_AVAILABLE = -1;

    private static Context sAppContext;
    private static String sSdkAppId;
    private static TUIKitConfigs sConfigs;

    public static void init(Context context, String sdkAppId, TUIKitConfigs configs) {
        sAppContext = context.getApplicationContext();
        sSdkAppId = sdkAppId;
        sConfigs = configs;
    }

    public static void unInit() {
        sConfigs = null;
        sSdkAppId = null;
    }

    public static Context getAppContext() {
        return sAppContext;
    }

    public static void login(String userId, String userSig, IUIKitCallBack callBack) {
        fail(callBack, "IM service not available: log-in of " + userId + " can't reach the IM server");
    }

    public static void logout(IUIKitCallBack callBack) {
        fail(callBack, "IM service not available: not logged in");
    }

    private static void fail(IUIKitCallBack callBack, String msg) {
        if (callBack == null) {
            return;
        }
        // Answered later on the main thread, as a server reply would be.
        new Handler(Looper.getMainLooper()).post(() -> callBack.onError(MODULE, ERR_IM_NOT_AVAILABLE, msg));
    }
}
