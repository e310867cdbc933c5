// Plain stand-in for Alibaba's face verification result listener (a sign-in service on the vendor's servers, which can't run here), written from the app's implementations.
package com.alibaba.security.realidentity;

public interface RPEventListener {

    void onFinish(RPResult result, String code, String msg);
}
