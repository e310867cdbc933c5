package com.dortano.multicriteriasdk.utils;

/**
 * 鉴权结果 (written from its only user, AuthStatusListener): the code and message the licence
 * server answered with.
 */
public class AuthStatus implements JsonInterface {

    private int code;
    private String msg;

    /**
     * There are no setters, so code and msg are only set here.
     */
    public AuthStatus(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "AuthStatus{code=" + code + ", msg='" + msg + "'}";
    }
}
