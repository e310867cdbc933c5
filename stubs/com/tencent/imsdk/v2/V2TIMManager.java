// Plain stand-in for the Tencent IM SDK's V2TIMManager: the real SDK needs the vendor's IM servers and native libraries, which can't run here, so nobody is ever logged in.
package com.tencent.imsdk.v2;

public class V2TIMManager {

    public static final int V2TIM_STATUS_LOGOUT = 3;

    private static final V2TIMManager INSTANCE = new V2TIMManager();

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    /**
     * No IM server is reachable, so a log-in never completes and the status stays logged out.
     */
    public int getLoginStatus() {
        return V2TIM_STATUS_LOGOUT;
    }
}
