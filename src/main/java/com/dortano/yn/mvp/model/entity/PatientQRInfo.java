/*
 * Groups the patient fields read from a QR code. The class has getters only, so nothing in it sets
 * these fields, and each stays null until something outside the class fills it.
 */
package com.dortano.yn.mvp.model.entity;

/**
 * Patient details read from a scanned QR code.
 */
public class PatientQRInfo {
    private String gender;
    private String birthday;
    private String idCard;
    private String phone1;
    private String name;
    private String cgmDeviceSn;

    public String getGender() {
        return gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getPhone1() {
        return phone1;
    }

    public String getName() {
        return name;
    }

    public String getCgmDeviceSn() {
        return cgmDeviceSn;
    }
}
