/*
 * Request body carrying mchCode, a username and hasDoctorBaseInfo, each set through a plain
 * setter.
 */
package com.dortano.yn.mvp.model.entity;

public class LoginByChangeReq {
    private String mchCode;
    private String username;
    /**
     * Held as a String, not a boolean, so whatever text the caller sets is sent as is; it is null
     * when never set.
     */
    private String hasDoctorBaseInfo;

    /**
     * Explicit no-argument constructor; it leaves every field null.
     */
    public LoginByChangeReq() {
    }

    public String getHasDoctorBaseInfo() {
        return hasDoctorBaseInfo;
    }

    public void setHasDoctorBaseInfo(String hasDoctorBaseInfo) {
        this.hasDoctorBaseInfo = hasDoctorBaseInfo;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getMchCode() {
        return mchCode;
    }

    public void setMchCode(String mchCode) {
        this.mchCode = mchCode;
    }
}
