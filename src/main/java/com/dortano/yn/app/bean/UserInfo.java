/*
 * Holds the session fields that UserManager fills in two steps: saveTokenInfo copies the login
 * response's token and account fields, and setDocInfo copies the doctor's name, authType and
 * silent-sign flag. After each step UserManager saves the whole object again as Gson JSON in the
 * preferences. The field names are the JSON keys of that stored copy, so renaming one leaves that
 * value unread after a restart.
 */
package com.dortano.yn.app.bean;

/**
 * The logged-in user as UserManager keeps it: the login token with its account fields, plus the
 * doctor's name, authType and silent-sign flag taken from the doctor record. A new UserInfo has
 * no token, i.e. nobody is logged in.
 */
public class UserInfo {

    /**
     * Null until UserManager.saveTokenInfo runs; UserManager.getTokenInfo hands this value on as
     * the token.
     */
    private String token;
    private String id;
    private String account;
    private String account_id;
    private String im_account;
    private String mch_id;
    private String mch_code;
    /**
     * False by default, so a user stored without this key gets no manager or prescription rights
     * from UserManager.
     */
    private boolean manager;
    private String doctorName;
    private String authType;
    /**
     * UserManager.isSignExempt treats only 1 as exempt; the default 0 and any other value mean the
     * password is asked again.
     */
    private int isSilentSign;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAccount_id() {
        return account_id;
    }

    public void setAccount_id(String account_id) {
        this.account_id = account_id;
    }

    public String getIm_account() {
        return im_account;
    }

    public void setIm_account(String im_account) {
        this.im_account = im_account;
    }

    public String getMch_id() {
        return mch_id;
    }

    public void setMch_id(String mch_id) {
        this.mch_id = mch_id;
    }

    public String getMch_code() {
        return mch_code;
    }

    public void setMch_code(String mch_code) {
        this.mch_code = mch_code;
    }

    public boolean isManager() {
        return manager;
    }

    public void setManager(boolean manager) {
        this.manager = manager;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getAuthType() {
        return authType;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public int getIsSilentSign() {
        return isSilentSign;
    }

    public void setIsSilentSign(int isSilentSign) {
        this.isSilentSign = isSilentSign;
    }
}
