// Plain stand-in for Aliyun's one-click number log-in (a sign-in service run through the carrier's gateway, which can't run here): asking for a token reports failure through the listener.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mobile.auth.gatewayauth.model.TokenRet;

public class PhoneNumberAuthHelper {

    /** Code of the failure reported when no token can be had. */
    public static final String CODE_NOT_AVAILABLE = "-1";

    private static PhoneNumberAuthHelper sInstance;

    private final PnsReporter reporter = new PnsReporter();
    private TokenResultListener authListener;

    private PhoneNumberAuthHelper() {
    }

    /** The one helper, now reporting to this listener. */
    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (sInstance == null) {
            sInstance = new PhoneNumberAuthHelper();
        }
        sInstance.authListener = listener;
        return sInstance;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    /** Keeps nothing: there is no gateway to authenticate against. */
    public void setAuthSDKInfo(String secret) {
    }

    public void setAuthListener(TokenResultListener listener) {
        this.authListener = listener;
    }

    /**
     * No auth page can open and no token exists: the listener hears onTokenFailed with a
     * TokenRet JSON, later on the main thread as the gateway's answer would come.
     */
    public void getLoginToken(Context context, int timeout) {
        // The timeout is ignored; the failure arrives on the next main-loop turn instead of after
        // a gateway round trip.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (authListener != null) {
                authListener.onTokenFailed(new TokenRet(CODE_NOT_AVAILABLE, "本机号码一键登录服务不可用", null).toJsonString());
            }
        });
    }

    /** No auth page is ever open, so there is nothing to close. */
    public void quitLoginPage() {
    }
}
