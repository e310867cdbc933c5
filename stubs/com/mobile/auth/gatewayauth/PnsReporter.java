// Plain stand-in for Aliyun's one-click log-in reporter (a sign-in service through the carrier's gateway, which can't run here): it has nothing to report to.
package com.mobile.auth.gatewayauth;

public class PnsReporter {

    private boolean loggerEnable;

    /**
     * Stored but never read: nothing logs here.
     */
    public void setLoggerEnable(boolean enable) {
        this.loggerEnable = enable;
    }
}
