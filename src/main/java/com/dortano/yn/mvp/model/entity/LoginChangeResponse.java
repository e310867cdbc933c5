/*
 * Result of a login change: a token bean reused from LoginResponse, an exist flag and a DocInfo
 * doctor, each filled through its setter.
 */
package com.dortano.yn.mvp.model.entity;

public class LoginChangeResponse {


    private LoginResponse.TokenInfoBean tokenInfo;
    /**
     * exist defaults to false, and tokenInfo and doctor stay null until set, so readers must check
     * them before use.
     */
    private boolean exist;
    private DocInfo doctor;

    public DocInfo getDoctor() {
        return doctor;
    }

    public LoginResponse.TokenInfoBean getTokenInfo() {
        return tokenInfo;
    }

    public boolean isExist() {
        return exist;
    }

    public void setDoctor(DocInfo doctor) {
        this.doctor = doctor;
    }

    public void setExist(boolean exist) {
        this.exist = exist;
    }

    public void setTokenInfo(LoginResponse.TokenInfoBean tokenInfo) {
        this.tokenInfo = tokenInfo;
    }
}
