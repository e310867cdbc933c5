/*
 * Holds four Strings for a patient matched by phone, with getters only. Unlike PatientByPhoneBean
 * it has no health fields, and any key not sent stays null.
 */
package com.dortano.yn.mvp.model.entity;

/**
 * One patient found by phone number.
 */
public class PatientListInfoResponse {

    private String name;
    private String idCard;
    private String sex;
    private String birthday;

    public String getName() {
        return name;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }
}
