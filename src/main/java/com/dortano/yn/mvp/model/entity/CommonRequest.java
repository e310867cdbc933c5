/*
 * Serves as one mutable body for many different calls. A caller creates it, sets only the fields
 * its call needs and sends it. Unset String fields stay null, while unset int and long fields are
 * 0, so a 0 cannot be told apart from a field that was never set. phone is the only field with a
 * getter; every other field is write-only through this class.
 */
package com.dortano.yn.mvp.model.entity;

/**
 * Request body shared by many calls; each call fills only the fields it needs.
 */
public class CommonRequest {

    private String id;
    private String phone;
    private String password;
    private String smsId;
    private String smsValue;
    /**
     * A long. Like the int fields below, it stays 0 if never set.
     */
    private long timestamp;
    private String signature;
    private String version;
    private String clientId;
    /**
     * An int, so an unset platform reads as 0.
     */
    private int platform;
    private String doctorAvatar;
    private String doctorDescription;
    /**
     * An int rather than a boolean, and 0 is also its value when never set.
     */
    private int notDisturbSwitch;
    private String medicalSerialNo;
    /**
     * An int, so 0 means either a refund type of 0 or a value never set.
     */
    private int refundType;
    private String deviceSn;
    private String accountId;
    private String patientId;
    private String doctorId;
    private String patAccountId;
    /**
     * freeDays, serviceDays and servicePriceType are ints that default to 0. servicePrice is a
     * String, so a price such as "9.90" goes out exactly as the caller gives it, with no rounding
     * or parsing.
     */
    private int freeDays;
    private int serviceDays;
    private String servicePrice;
    private int servicePriceType;

    public void setId(String id) {
        this.id = id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSmsId(String smsId) {
        this.smsId = smsId;
    }

    public void setSmsValue(String smsValue) {
        this.smsValue = smsValue;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setDoctorAvatar(String doctorAvatar) {
        this.doctorAvatar = doctorAvatar;
    }

    public void setDoctorDescription(String doctorDescription) {
        this.doctorDescription = doctorDescription;
    }

    public void setNotDisturbSwitch(int notDisturbSwitch) {
        this.notDisturbSwitch = notDisturbSwitch;
    }

    public void setMedicalSerialNo(String medicalSerialNo) {
        this.medicalSerialNo = medicalSerialNo;
    }

    public void setRefundType(int refundType) {
        this.refundType = refundType;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setPatAccountId(String patAccountId) {
        this.patAccountId = patAccountId;
    }

    public void setFreeDays(int freeDays) {
        this.freeDays = freeDays;
    }

    public void setServiceDays(int serviceDays) {
        this.serviceDays = serviceDays;
    }

    public void setServicePrice(String servicePrice) {
        this.servicePrice = servicePrice;
    }

    public void setServicePriceType(int servicePriceType) {
        this.servicePriceType = servicePriceType;
    }
}
