package com.dortano.yn.mvp.model.entity;

/**
 * A function (router code) granted to the doctor; the home grid is built from these.
 */
public class RouterInfo {
    /**
     * Stays null when the reply omits it, so guard before calling methods on it.
     */
    private String code;

    public String getCode() {
        return code;
    }
}
