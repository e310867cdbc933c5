package com.dortano.yn.mvp.model.entity;

/**
 * Asks for the log-off SMS code; signature is the MD5 of phone and timestamp.
 */
public class SmsReq {

    private String phone;
    private String timestamp;
    /**
     * Set by the caller; nothing here computes the hash or checks it against phone and timestamp.
     */
    private String signature;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
