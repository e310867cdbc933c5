// Plain stand-in for Aliyun's one-click log-in listener (a sign-in service through the carrier's gateway, which can't run here), written from the app's implementation.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {

    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
