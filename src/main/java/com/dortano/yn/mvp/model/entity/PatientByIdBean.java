/*
 * Holds a patient record found by id card as eight String fields with getters only; any key not
 * sent stays null. It has a phone field but no idCard, the reverse of PatientByPhoneBean.
 */
package com.dortano.yn.mvp.model.entity;

/**
 * Patient details found by id card, used to fill the add-patient form.
 */
public class PatientByIdBean {
    private String name;
    private String birthday;
    private String sex;
    private String phone;
    private String healthStatus;
    private String diabetesTime;
    private String bloodPressureStatus;
    private String bloodPressureTime;

    public String getName() {
        return name;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getSex() {
        return sex;
    }

    public String getPhone() {
        return phone;
    }

    public String getHealthStatus() {
        return healthStatus;
    }

    public String getDiabetesTime() {
        return diabetesTime;
    }

    public String getBloodPressureStatus() {
        return bloodPressureStatus;
    }

    public String getBloodPressureTime() {
        return bloodPressureTime;
    }
}
