package com.dortano.yn.mvp.model.entity;

/**
 * Asks for an SMS code; signature is the MD5 of the fields with the timestamp.
 */
public class SmsRequest {

    private String mchCode;
    private String phone;
    /**
     * A long here, unlike the string timestamp in SmsReq; the signature must hash this same value.
     */
    private long timestamp;
    private String signature;

    public void setMchCode(String mchCode) {
        this.mchCode = mchCode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
