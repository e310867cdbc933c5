// Plain stand-in for Alibaba's face verification outcome (a sign-in service on the vendor's servers, which can't run here): a pass, or the service not being available.
package com.alibaba.security.realidentity;

public enum RPResult {

    AUDIT_PASS("认证通过"),
    AUDIT_NOT_AVAILABLE("人脸认证服务不可用");

    public final String message;

    RPResult(String message) {
        this.message = message;
    }
}
