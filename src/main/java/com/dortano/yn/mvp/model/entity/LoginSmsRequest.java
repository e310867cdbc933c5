package com.dortano.yn.mvp.model.entity;

/**
 * SMS login (and phone change): phone or account, the SMS code's id and the typed value.
 */
public class LoginSmsRequest {

    private String mchCode;
    /**
     * Phone and account are separate; set whichever the flow uses, and the other stays null.
     */
    private String phone;
    private String account;
    /**
     * SmsId and smsValue go together; a value without its id names no code.
     */
    private String smsId;
    private String smsValue;

    public void setMchCode(String mchCode) {
        this.mchCode = mchCode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setSmsId(String smsId) {
        this.smsId = smsId;
    }

    public void setSmsValue(String smsValue) {
        this.smsValue = smsValue;
    }
}
