package com.dortano.yn.aliqin;

import android.app.Activity;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

/**
 * The look of the one-click log-in page for a given UI type. The page itself belongs to the
 * number-auth service, which lays it out; this keeps what the page is configured with.
 */
public class BaseUIConfig {
    private final int uiType;
    private final Activity activity;
    private final PhoneNumberAuthHelper authHelper;
    private boolean configured;

    private BaseUIConfig(int uiType, Activity activity, PhoneNumberAuthHelper authHelper) {
        this.uiType = uiType;
        this.activity = activity;
        this.authHelper = authHelper;
    }

    public static BaseUIConfig init(int uiType, Activity activity, PhoneNumberAuthHelper authHelper) {
        return new BaseUIConfig(uiType, activity, authHelper);
    }

    public void configAuthPage() {
        // This only records that configuring has happened.
        configured = true;
    }

    /**
     * The host screen came back: a page configured for it stays as it was.
     */
    public void onResume() {
        // configured stays true for the lifetime of this instance, so only the first resume
        // without an earlier configAuthPage call configures the page.
        if (!configured) {
            configAuthPage();
        }
    }
}
